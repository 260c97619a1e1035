/*
 * Captures the arguments of one of three library calls so the call can run later as a one-argument
 * function, with its last argument supplied at invoke time. Each constructor fixes kind to 0, 1 or
 * 2 and spreads its captured values over the four Object fields and flags. invoke casts them back
 * according to kind. Field order does not follow parameter order in every constructor, so the
 * casts in invoke must stay in step with the assignments.
 */
package unnamed;

import android.content.ContentValues;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CaptureLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final int kind;
    public final int flags;

    /**
     * For kind 0, the whereClause goes into second and the ContentValues into third, the order
     * invoke reads them back. The database passed to invoke comes last.
     */
    public CaptureLambda(String value, int flags, ContentValues contentValue, String whereClause, Object[] whereArgs) {
        this.kind = 0;
        this.first = value;
        this.flags = flags;
        this.third = contentValue;
        this.second = whereClause;
        this.fourth = whereArgs;
    }

    /**
     * For kind 1, the four animation specs fill first through fourth in parameter order, and flags
     * is passed between the third and fourth spec.
     */
    public CaptureLambda(FiniteAnimationSpec firstSpec, FiniteAnimationSpec secondSpec, FiniteAnimationSpec thirdSpec, int flags, FiniteAnimationSpec fourthSpec) {
        this.kind = 1;
        this.first = firstSpec;
        this.second = secondSpec;
        this.third = thirdSpec;
        this.flags = flags;
        this.fourth = fourthSpec;
    }

    /**
     * For kind 2, index is kept in flags, while the calculator, the MutableState and the two
     * MutableIntStates fill first through fourth.
     */
    public CaptureLambda(WindowBoundsCalculator calculator, int index, MutableState mutableState, MutableIntState firstIntState, MutableIntState secondIntState) {
        this.kind = 2;
        this.first = calculator;
        this.flags = index;
        this.second = mutableState;
        this.third = firstIntState;
        this.fourth = secondIntState;
    }

    @Override
    public Object invoke(Object value) {
        Object obj;
        switch(this.kind) {
            case 0:
                obj = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
                        .B((String)this.first, this.flags, (ContentValues)this.third, (String)this.second, (Object[])this.fourth, (SupportSQLiteDatabase)value);
                break;
            case 1:
                obj = DatePickerKt.h((FiniteAnimationSpec)this.first, (FiniteAnimationSpec)this.second, (FiniteAnimationSpec)this.third,
                        this.flags, (FiniteAnimationSpec)this.fourth, (AnimatedContentTransitionScope)value);
                break;
            // Every kind other than 0 or 1 lands here and expects a LayoutCoordinates argument, so
            // any other argument throws ClassCastException.
            default:
                obj = ExposedDropdownMenuKt.a((WindowBoundsCalculator)this.first, this.flags, (MutableState)this.second, (MutableIntState)this.third,
                        (MutableIntState)this.fourth, (LayoutCoordinates) value);
                break;
        }
        return obj;
    }
}
