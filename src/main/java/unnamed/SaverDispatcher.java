/*
 * Routes one two-argument call to a Compose state saver or serializer helper chosen by the type
 * index, so one class can stand in for many separate lambdas. Most cases take a SaverScope and
 * cast the second argument to the matching state type, so a wrong type throws ClassCastException.
 * Cases 25 and 26 build parametrized serializers from a class descriptor and a list of type
 * arguments, and case 26 also wraps its result as nullable. Case 27 only checks its arguments and
 * returns the unit value.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import com.ralbenex.accountservices.ui.SettingActivity;

import java.util.List;

public final class SaverDispatcher implements ComposableFunction {
    // Selects which saver or helper is invoked.
    public final int type;

    /**
     * The index is fixed for each instance, and any value above 28 falls through to the default
     * case.
     */
    public SaverDispatcher(int i) {
        this.type = i;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Cases 0 through 16 pass the scope and the cast value to a SaversKt helper and
                // return whatever saved form that helper produces.
                return SaversKt.i((SaverScope) obj, (FontSynthesis) obj2);
            case 1:
                return SaversKt.N((SaverScope) obj, (TextUnit) obj2);
            case 2:
                return SaversKt.t((SaverScope) obj, (LinkAnnotation.Clickable) obj2);
            case 3:
                return SaversKt.u((SaverScope) obj, (TextUnitType) obj2);
            case 4:
                return SaversKt.K((SaverScope) obj, (Offset) obj2);
            case 5:
                return SaversKt.Q((SaverScope) obj, (AnnotatedString.Range) obj2);
            case 6:
                return SaversKt.M((SaverScope) obj, (LocaleList) obj2);
            case 7:
                return SaversKt.a0((SaverScope) obj, (Locale) obj2);
            case 8:
                return SaversKt.l((SaverScope) obj, (LineHeightStyle) obj2);
            case 9:
                return SaversKt.O((SaverScope) obj, (LineHeightStyle.Alignment) obj2);
            case 10:
                return SaversKt.R((SaverScope) obj, (LineHeightStyle.Trim) obj2);
            case 11:
                return SaversKt.V((SaverScope) obj, (LineHeightStyle.Mode) obj2);
            case 12:
                return SaversKt.r((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
            case 13:
                return SaversKt.e0((SaverScope) obj, (ParagraphStyle) obj2);
            case 14:
                return SaversKt.H((SaverScope) obj, (UrlAnnotation) obj2);
            case 15:
                return SaversKt.j((SaverScope) obj, (SpanStyle) obj2);
            case 16:
                return SaversKt.s((SaverScope) obj, (TextLinkStyles) obj2);
            case 17:
                // Cases 17 to 21 use the Android-specific Savers_androidKt helpers instead of
                // SaversKt.
                return Savers_androidKt.d((SaverScope) obj, (PlatformParagraphStyle) obj2);
            case 18:
                return Savers_androidKt.i((SaverScope) obj, (EmojiSupportMatch) obj2);
            case 19:
                return Savers_androidKt.g((SaverScope) obj, (LineBreak) obj2);
            case 20:
                return Savers_androidKt.e((SaverScope) obj, (TextMotion) obj2);
            case 21:
                return Savers_androidKt.c((SaverScope) obj, (TextMotion.Linearity) obj2);
            case 22:
                return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
            case 23:
                return ((SearchBarState.Companion) null).a((SaverScope) obj, (SearchBarState) obj2);
            case 24:
                return SelectionRegistrarImpl.d((SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 25:
                ClassDescriptor classDescriptor = (ClassDescriptor) obj;
                final List list = (List) obj2;
                // The getClass() calls dereference both arguments, so either one being null throws
                // NullPointerException before any serializer work.
                classDescriptor.getClass();
                list.getClass();
                // serializersFor receives the default config, the type argument list and true; the
                // returned serializer list is then null-checked the same way.
                List w = AlipayLog.serializersFor(DefaultConfig.DEFAULT_VALUE, list, true);
                w.getClass();
                // The original list is also captured by ComposerContent with index 3 and handed to
                // the parametrized builder.
                return AlipayLog.parametrizedSerializer(classDescriptor, w, new ComposerContent(list, 3));
            case 26:
                ClassDescriptor classDescriptor2 = (ClassDescriptor) obj;
                final List list2 = (List) obj2;
                classDescriptor2.getClass();
                list2.getClass();
                List w2 = AlipayLog.serializersFor(DefaultConfig.DEFAULT_VALUE, list2, true);
                w2.getClass();
                // Same build as case 25 but with ComposerContent index 4; a null result returns
                // null, and anything else is wrapped by nullable.
                RouteDescriptor routeDescriptor = AlipayLog.parametrizedSerializer(classDescriptor2, w2, new ComposerContent(list2, 4));
                if (routeDescriptor != null) {
                    return AlipayLog.nullable(routeDescriptor);
                }
                return null;
            case 27:
                ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                int mode = SettingActivity.mode;
                str.getClass();
                // The boolean unboxing and getClass() require non-null arguments of the right
                // types, and the result is always the unit value.
                return UnitValue.value;
            case 28:
                return ((SheetState.Companion) null).c((SaverScope) obj, (SheetState) obj2);
            default:
                // Every index other than 0 through 28 reaches the SliderState saver.
                return ((SliderState.Companion) null).b((SaverScope) obj, (SliderState) obj2);
        }
    }
}
