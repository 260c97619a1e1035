/*
 * Supplies one value per kind through a no-argument Function0, so a single class can serve as many
 * small suppliers. Kinds 0 to 2 return fixed integers and kind 6 builds the app's Room database.
 * Every other kind calls a Compose library function and returns its result. The object keeps no
 * state beyond its kind, so each invoke computes its value again.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.room.Room;
import androidx.room.migration.Migration;

import com.norletor.petNotic.App;
import com.norletor.petNotic.data.AppDataBase;

import kotlin.jvm.functions.Function0;

public final class ModuleProvider implements Function0 {
    public final int kind;

    /**
     * Only the kind is kept; the config plays no part in invoke.
     */
    public ModuleProvider(AuthUiConfig config, int kind) {
        this.kind = kind;
    }

    public ModuleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The integers are boxed, so callers get an Integer 0 or -1.
                return 0;
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return AppBarDslKt.a();
            case 4:
                return AppBarKt.t();
            case 5:
                return AppBarKt.n();
            case 6:
                Migration migration = AppDataBase.MIGRATION_4_5;
                App app = App.instance;
                // Builds a new database over the file pet.db on every call, with queries allowed
                // on the main thread and the 4-to-5 migration added. Callers that need one shared
                // instance must keep the first result.
                return (AppDataBase) Room.databaseBuilder(app, AppDataBase.class, "pet.db").allowMainThreadQueries()
                        .addMigrations(AppDataBase.MIGRATION_4_5).build();
            case 7:
                return AutofillHighlightKt.a();
            case 8:
                return BasicEdgeToEdgeDialog_androidKt.a();
            case 9:
                return BasicText_androidKt.c();
            case 10:
                return BottomAppBarDefaults.a();
            case 11:
                return ColorSchemeKt.b();
            case 12:
                return ColorSchemeKt.a();
            case 13:
                return ComposeViewAdapter.e();
            case 14:
                return ComposeViewAdapter.f();
            case 15:
                return ComposeViewAdapter.a();
            case 16:
                return CompositionErrorContextKt.a();
            case 17:
                return ComputedProvidableCompositionLocal.a();
            case 18:
                return ContextMenuAreaKt.a();
            case 19:
                return DateInputKt.a();
            case 20:
                return DatePickerKt.F();
            case 21:
                return DefaultSingleRowTopAppBarOverride.c();
            case 22:
                return DragGestureDetectorKt.k();
            case 23:
                return DragGestureDetectorKt.n();
            case 24:
                return DragGestureDetectorKt.c();
            case 25:
                return DragGestureDetectorKt.b();
            case 26:
                return DragGestureDetectorKt.l();
            case 27:
                return DragGestureDetectorKt.d();
            case 28:
                return DragGestureDetectorKt.s();
            // Any kind above 28 or below 0 ends here.
            default:
                return DragGestureDetectorKt.f();
        }
    }
}
