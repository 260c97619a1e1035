/*
 * Restart lambda for ten parameterless composables. variant selects the composable, and invoke
 * calls it with the supplied Composer and the captured changed flags, with the lowest bit set and
 * passed through updateChangedFlags. Variant 4 instead forwards the raw flags, the Composer and
 * the boxed Integer to ReportDrawnKt.d and returns that call's result. All other variants return
 * Unit.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentLambda implements ComposableFunction {
    public final int variant;
    public final int changed;

    /**
     * The first argument is the changed flags and the second is the variant, the reverse of the
     * field order.
     */
    public ComposableContentLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing the second argument makes a null value throw before the composable
                // runs.
                integer.intValue();
                // ORing with 1 sets the lowest flag bit whatever was captured; for example, a
                // captured 6 becomes 7 before updateChangedFlags.
                AddPetBottomSheetKt.petTypeBox(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 1:
                integer.intValue();
                AddPetBottomSheetKt.petTypeBox2(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 2:
                integer.intValue();
                AddPetBottomSheetKt.petEditBox(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 3:
                integer.intValue();
                NotificationPageKt.NotificationPage(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 4:
                return ReportDrawnKt.d(changed, composer, integer);
            case 5:
                integer.intValue();
                SliderContent.SliderScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 6:
                integer.intValue();
                SliderContent.SliderPanel(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 7:
                integer.intValue();
                SliderContent.SliderBody(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            case 8:
                integer.intValue();
                SystemPermissionManagementActivityKt.PermissionManagementScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            // Variant 9, and any value outside 0..8, ends here.
            default:
                integer.intValue();
                SystemPermissionManagementActivityKt.TopBar(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
        }
    }
}
