/*
 * Packs the arguments of one of two date-picker composables into one object so the call can be
 * replayed later with a fresh Composer and flags. Each constructor fixes variant and stores its
 * own arguments. Three Object fields hold a different type depending on variant. invoke casts them
 * back and forwards everything, plus the Composer and int it receives, to the matching function,
 * returning that function's result.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class DatePickerLambda implements ComposableFunction {
    // 0 forwards to the date picker month, 1 to the date range picker
    public final int variant;
    /**
     * Holds a CalendarMonth when variant is 0 and a ComposableFunction when variant is 1; invoke
     * casts it back on that basis.
     */
    public final Object monthOrContent;
    public final UnaryFunction onDateSelected;
    public final long dateMillis;
    /**
     * Boxed Long, so unlike dateMillis it may be null; it is passed on unchanged.
     */
    public final Long startDateMillis;
    public final Long endDateMillis;
    /**
     * SelectedRangeInfo for variant 0, CalendarModel for variant 1.
     */
    public final Object rangeInfoOrModel;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Locale for variant 0, DateRangeState for variant 1.
     */
    public final Object localeOrRange;
    /**
     * Changed flags captured at construction and forwarded as they are, separate from the int
     * passed to invoke.
     */
    public final int changed;

    /**
     * Variant 0 constructor; its parameters come in the same order invoke forwards them.
     */
    public DatePickerLambda(CalendarMonth month, UnaryFunction onDateSelected, long dateMillis, Long startDateMillis, Long endDateMillis, SelectedRangeInfo rangeInfo, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, Locale locale, int changed) {
        this.variant = 0;
        this.monthOrContent = month;
        this.onDateSelected = onDateSelected;
        this.dateMillis = dateMillis;
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
        this.rangeInfoOrModel = rangeInfo;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.localeOrRange = locale;
        this.changed = changed;
    }

    /**
     * Variant 1 constructor, with its arguments in the order invoke forwards them. This order
     * differs from the variant 0 constructor, so arguments cannot be moved between the two
     * unchanged.
     */
    public DatePickerLambda(Long startDateMillis, Long endDateMillis, long dateMillis, ComposableFunction content, UnaryFunction onDateSelected, CalendarModel calendarModel, DateRangeState rangeState, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, int changed) {
        this.variant = 1;
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
        this.dateMillis = dateMillis;
        this.monthOrContent = content;
        this.onDateSelected = onDateSelected;
        this.rangeInfoOrModel = calendarModel;
        this.localeOrRange = rangeState;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer; a null second argument
     * throws on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                CalendarMonth month = (CalendarMonth) this.monthOrContent;
                SelectedRangeInfo rangeInfo = (SelectedRangeInfo) this.rangeInfoOrModel;
                Locale locale = (Locale) this.localeOrRange;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DatePickerKt.C(month, onDateSelected, dateMillis, startDateMillis, endDateMillis, rangeInfo, formatter, selectableDates, colors, locale, changed, composer, intValue);
            }
            // Reached for variant 1, the only other value a constructor sets.
            default: {
                ComposableFunction content = (ComposableFunction) this.monthOrContent;
                CalendarModel calendarModel = (CalendarModel) this.rangeInfoOrModel;
                DateRangeState rangeState = (DateRangeState) this.localeOrRange;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DateRangePickerKt.a(startDateMillis, endDateMillis, dateMillis, content, onDateSelected, calendarModel, rangeState, formatter, selectableDates, colors, changed, composer, intValue);
            }
        }
    }
}
