/*
 * Serves as one Function0 shared by many call sites. The int given at construction picks the
 * branch invoke runs. Most branches return the result of a single static call or a held instance.
 * A few build objects in place, such as a configured vq1, a descriptor named kotlin.Unit or an
 * MMKV store. The default branch builds a list whose entries each wrap a new instance of kind 21,
 * so the class also creates its own factories.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigationevent.compose.NavigationEventHandlerKt;

import com.ralbenex.accountservices.logic.quick.PrivacyDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument factory; {@link #kind} selects which value {@link #invoke()} produces.
 */
public final class DependencyFactory implements Function0 {
	/**
	 * Fixed at construction. Values 0–28 select a case, and any other value, including a negative
	 * one, falls to the default branch.
	 */
	public final int kind;

	public DependencyFactory(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		// Returned by the branches that exist for their side effect (0 and 2).
		ns2 unit = ns2.a;
		// Never reassigned, so it acts as the literal true in cases 20 and 24.
		boolean flag = true;
		int i = 0;
		switch (kind) {
			// Calls a() on the value held by ov1.b, then returns unit rather than that value.
			case 0:
				((ov1) ov1.b.getValue()).a();
				return unit;
			case 1: {
				// The argument array is empty, so yb.y0 receives no elements.
				String[] args = new String[0];
				vq1 config = new vq1();
				config.c = true;
				config.a = y23.k();
				config.b(yb.y0(args));
				config.d = false;
				int level = config.a;
				r32 holder = s1.n;
				// The first two tests are implied by the third, so only level == 16 enters this
				// block.
				if (level != 64 && level != 2 && level == 16) {
					holder.E0().j.getClass();
				}
				holder.E0().j.getClass();
				config.b = true;
				return config;
			}
			case 2:
				return unit;
			case 3:
				return ModalBottomSheet_androidKt.a();
			case 4:
				return NavBackStackEntryImpl.c();
			case 5:
				return NavBackStackEntryImpl.b();
			case 6:
				return NavigationBarKt.j();
			case 7:
				return NavigationEventHandlerKt.f();
			case 8:
				return NavigationEventHandlerKt.c();
			case 9:
				return NavigationEventHandlerKt.o();
			case 10:
				return NavigationEventHandlerKt.a();
			case 11:
				return NavigationEventHandlerKt.l();
			case 12:
				return NavigationEventHandlerKt.m();
			case 13:
				return NavigationEventHandlerKt.e();
			case 14:
				return NavigationEventHandlerKt.n();
			case 15:
				return NavigationEventHandlerKt.h();
			case 16:
				return NavigationEventHandlerKt.i();
			case 17:
				return NavigationRailKt.d();
			case 18:
				return om.a;
			case 19:
				return es2.a;
			case 20: {
				// Serial descriptor for "kotlin.Unit"
				lg2 structureKind = lg2.h;
				j92[] typeParameters = new j92[0];
				boolean blank = dg2.S("kotlin.Unit");
				l92 descriptor = null;
				if (!blank) {
					// With flag true, this reduces to structureKind != lg2.e. Otherwise oc0.h is
					// called and descriptor stays null.
					if (structureKind != lg2.e ? true : !flag) {
						js elements = new js("kotlin.Unit");
						// The element count is taken from the js just built, so it reflects only
						// what its constructor added.
						descriptor = new l92("kotlin.Unit", structureKind, elements.b.size(), yb.w0(typeParameters), elements);
					} else {
						oc0.h("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
					}
				} else {
					oc0.h("Blank serial names are prohibited");
				}
				return descriptor;
			}
			case 21: {
				// Kind 21 is the factory that the default branch wraps for every list entry.
				zj1 inner = new zj1();
				return new cn(inner);
			}
			case 22:
				return OverscrollConfiguration_androidKt.a();
			case 23:
				return PlatformSelectionBehaviors_androidKt.a();
			case 24:
				// True when the default locale's language is Chinese
				return !et0.h(Locale.getDefault().getLanguage(), Locale.CHINESE.getLanguage())
						&& !et0.h(Locale.getDefault().getLanguage(), Locale.SIMPLIFIED_CHINESE.getLanguage())
						&& !et0.h(Locale.getDefault().getLanguage(), Locale.TRADITIONAL_CHINESE.getLanguage()) ? false
						: flag;
			case 25: {
				int privacyState = PrivacyDialog.i;
				return q13.l();
			}
			case 26:
				// Opens the MMKV store whose id is product_cache.
				return MMKV.mmkvWithID("product_cache");
			case 27:
				return PullToRefreshKt.b();
			case 28:
				// Creates a new ov1 on each call, whereas case 0 uses the value held by ov1.b.
				return new ov1();
			default: {
				// Sorts the list from ca2.a with the comparator mb1(7). The result has one entry
				// per element, in sorted order, and a null element throws through getClass.
				List sorted = nt.T0((List) ca2.a.getValue(), new mb1(7));
				ArrayList result = new ArrayList<>();
				int size = sorted.size();
				for (; i < size; i++) {
					((ak1) sorted.get(i)).getClass();
					// Each entry pairs its own kind-21 factory with the type from
					// uz1.a.b(tt2.class).
					zg1 factory = new zg1(new DependencyFactory(21));
					yx0 type = uz1.a.b(tt2.class);
					result.add(new wm1(factory, type));
				}
				return result;
			}
		}
	}

	/**
	 * owner is ignored, and this constructor always yields kind 20.
	 */
	public DependencyFactory(rj1 owner) {
		this.kind = 20;
	}
}
