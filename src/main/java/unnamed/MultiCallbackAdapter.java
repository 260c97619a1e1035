/*
 * Routes many unrelated framework callbacks through one object. Each instance pairs a target with
 * an integer tag; every interface method casts the target to the type it expects and, where
 * several behaviours share a method, switches on the tag. Most methods forward to a static helper
 * or to a method on the target. The larger branches copy a picked image into app storage, reduce a
 * permission map to one boolean, open news detail screens from list taps, and record a chosen pet.
 * No state is shared between instances, so each one must be built with a target whose runtime type
 * fits both its tag and the interface it is used through, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.norletor.petNotic.activity.NewsActivity;
import com.norletor.petNotic.activity.NewsSearchActivity;
import com.norletor.petNotic.adapter.CheakItemAdapter;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.CollectNewsBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.databinding.FragmentAddPetBinding;
import com.norletor.petNotic.fragment.AddPetFragment;
import com.norletor.petNotic.fragment.CollectFragment;
import com.norletor.petNotic.fragment.NewsSearchFragment;
import com.norletor.petNotic.fragment.SelectPetFragment;
import com.norletor.petNotic.fragment.remind.ChooseRepeatFragment;
import com.norletor.petNotic.ui.dashboard.DashboardFragment;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared callback object; {@code tag} selects which behaviour a callback method runs. */
public final class MultiCallbackAdapter implements SharedElementCallback.OnSharedElementsReadyListener, ActivityResultCallback, AccessibilityViewCommand, EventListenerFactory, ClickHandler, FragmentResultListener, AuthUIControlClickListener, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, NavigationBarView.OnItemSelectedListener, ObservableOnSubscribe, ActionHolder, StaticLayoutBuilderConfigurer, ResultFactory {
    /**
     * Selects the branch in methods that switch on it. A value not listed in a switch falls to
     * that switch's default branch, so an unexpected tag is treated as the default's target type
     * rather than rejected.
     */
    public final int tag;
    /**
     * Receiver of every callback. Its required runtime type depends on both the tag and the method
     * called.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object instantiate() {
        // Tag 6 treats the target as a no-arg Constructor. Every other tag treats it as a Class,
        // hands allocation to ObjectConstructorFactory.instance, and wraps any failure in a
        // RuntimeException that names the type.
        switch (this.tag) {
            case 6:
                Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // Constructor.newInstance accepts a null argument array as an empty argument
                    // list for a constructor with no parameters.
                    obj = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // A type that cannot be instantiated, such as an abstract class, fails at once
                    // with an unchecked exception.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // When the constructor body itself throws, only the underlying cause is logged
                    // and execution continues to the return below with obj still null.
                    Logger2.error("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ErrorReporter2 errorReporter2 = ReflectionUtils.reporter;
                    Logger2.error("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // Null here means one of the two logging catch branches ran.
                return obj;
            default:
                Class type = (Class) this.target;
                try {
                    return ObjectConstructorFactory.instance.allocate(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public final void configure(StaticLayout.Builder builder) {
        // Forwards the builder together with the target to TextInputLayout's static helper,
        // whatever the tag is.
        TextInputLayout.b((TextInputLayout) this.target, builder);
    }

    @Override
    public final EventListener create(EventParams eventParams) {
        // Ignores the params and returns the same target every time, so all callers share one
        // listener instance.
        return (EventListener) this.target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The type of obj depends on the tag: tag 1 passes it unchanged with a State target, tag 2
        // expects a picked Uri, tag 18 a map from permission name to Boolean, and the default
        // branch an ActivityResult.
        switch (this.tag) {
            case 1:
                ActivityResultRegistryKt.a((State) this.target, obj);
                return;
            case 2:
                AddPetFragment addPetFragment = (AddPetFragment) this.target;
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so the fragment is left as it was.
                if (uri != null) {
                    try {
                        // The timestamp-based name gives each pick a new file under pet_head in
                        // internal storage, so an earlier avatar file is not overwritten. Two
                        // picks in the same millisecond would share a name.
                        File file = new File(addPetFragment.requireContext().getFilesDir(), "pet_head/" + System.currentTimeMillis() + ".jpg");
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            // Creates pet_head on first use. The return value is ignored because
                            // an existing directory also returns false; a real failure shows up
                            // when the FileOutputStream is opened.
                            parentFile.mkdirs();
                        }
                        // If the resolver returns null, no bytes are copied, but the path is still
                        // recorded below.
                        InputStream inputStream = addPetFragment.requireContext().getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            try {
                                FileOutputStream outputStream = new FileOutputStream(file);
                                try {
                                    byte[] buffer = new byte[8192];
                                    // Copies in 8192-byte chunks until read returns -1. A
                                    // 20000-byte image takes reads of 8192, 8192 and 3616 bytes.
                                    for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                                        outputStream.write(buffer, 0, read);
                                    }
                                } catch (Throwable copyError) {
                                    // On a copy failure, the output stream and the error go to
                                    // Closeables.addSuppressed before the error is rethrown, which
                                    // skips the plain close on the next statement.
                                    Closeables.addSuppressed(outputStream, copyError);
                                    throw copyError;
                                }
                                outputStream.close();
                            } catch (Throwable writeError) {
                                // The input stream takes the same route when anything in the write
                                // block fails, including the rethrown copy error.
                                Closeables.addSuppressed(inputStream, writeError);
                                throw writeError;
                            }
                            inputStream.close();
                        }
                        // Assigned only after the copy finishes, so any earlier failure leaves
                        // petHead at its previous value.
                        addPetFragment.petHead = "file://" + file.getAbsolutePath();
                        RequestManager requestManager = com.bumptech.glide.a.d(addPetFragment.requireContext());
                        requestManager.getClass();
                        // Builds a Drawable load request for the saved file from the request
                        // manager for the fragment's context.
                        ImageRequest request = new ImageRequest(requestManager.a, requestManager, Drawable.class, requestManager.b).y(file);
                        FragmentAddPetBinding fragmentAddPetBinding = addPetFragment.binding9;
                        // A missing binding ends in a thrown exception that the catch below logs.
                        // In that case the file and petHead are already saved but nothing is
                        // displayed.
                        if (fragmentAddPetBinding == null) {
                            et0.H("bind");
                            throw null;
                        }
                        // Shows the saved image in the binding's sortIcon view.
                        request.x(fragmentAddPetBinding.sortIcon);
                        return;
                    } catch (Exception e) {
                        Log.e("AddPetFragment", "保存头像失败", e);
                        return;
                    }
                }
                return;
            case 18:
                PermissionCallback permissionCallback = (PermissionCallback) this.target;
                Map map = (Map) obj;
                Log.e("xj_test", "requestMultiplePermissions: stringBooleanMap " + map.values());
                boolean allGranted = true;
                // Stops at the first false value, so one denied permission makes the result false.
                // An empty map leaves allGranted true, and a null value would throw while
                // unboxing.
                for (Object granted : map.values()) {
                    if (!(Boolean) granted) {
                        allGranted = false;
                        break;
                    }
                }
                permissionCallback.invoke(allGranted);
                return;
            default:
                LoginResultHolder loginResultHolder = (LoginResultHolder) this.target;
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                // Only result code 888 passes TRUE. Every other code passes FALSE, including a
                // cancelled result. The getClass call above throws NullPointerException for a null
                // result before the code is read.
                if (result.getResultCode() == 888) {
                    loginResultHolder.L(Boolean.TRUE);
                    return;
                } else {
                    loginResultHolder.L(Boolean.FALSE);
                    return;
                }
        }
    }

    @Override
    public final void onClick(String str, Context context, String str2) {
        LoginPageConfigurer loginPageConfigurer = (LoginPageConfigurer) this.target;
        // Reacts to four event codes only; a null code or any other code does nothing.
        if (str != null) {
            switch (str) {
                case "700000":
                case "700010":
                case "700011":
                    // Codes 700000, 700010 and 700011 share one branch that only shows a toast;
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "用户取消一键登录", 0).show();
                    return;
                case "700003":
                    AppLogger.a("rust", "mActivity " + loginPageConfigurer.activity);
                    // XOR with true flips configured, so repeated 700003 events alternate it
                    // between true and false.
                    loginPageConfigurer.configured ^= true;
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onCornerSizeChange(float f) {
        // Passes the new corner size to MaterialButton's static helper along with the target
        // button.
        MaterialButton.f((MaterialButton) this.target, f);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Forwards the request key and bundle to FragmentKt's helper along with the BinaryLambda
        // target.
        FragmentKt.a((BinaryLambda) this.target, str, bundle);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean from NavigationUI is returned as is; under this listener's contract, true
        // makes the bar show the item as selected.
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    /**
     * Relays the ready signal to the target, which must implement the android.app version of this
     * listener rather than the androidx one.
     */
    @Override
    public final void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Returns whatever BottomSheetDragHandleView's helper reports for this accessibility
        // action.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final void run(Canvas canvas) {
        // Tag 11 hands the canvas to MaskableFrameLayout's helper; every other tag assumes a
        // NavigationView target.
        switch (this.tag) {
            case 11:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        Flow flow = (Flow) this.target;
        // Starts an ImageLoadCoroutine that receives the target flow and this emitter, using
        // ATOMIC start mode in a context combined from the two defaults.
        CoroutineBase job = CoroutineLauncher.l(CoroutineContexts.a, Defaults.defaultSecondary.plus(CoroutineDefaults.a), CoroutineStartMode.ATOMIC, new ImageLoadCoroutine(flow, observableEmitter, null, 5));
        // The emitter runs this cancellable when the subscriber disposes, which connects disposal
        // to the launched job through DisposableCancellable.
        observableEmitter.setCancellable(new DisposableCancellable(job));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the list held by the target. Each branch relies on i being within
        // that list's bounds, or get throws IndexOutOfBoundsException.
        switch (this.tag) {
            case 4:
                ChooseRepeatFragment chooseRepeatFragment = (ChooseRepeatFragment) this.target;
                // getClass acts as a null check: a null view throws NullPointerException here, as
                // in every branch below.
                view.getClass();
                CheakItemAdapter cheakItemAdapter = chooseRepeatFragment.adapter;
                if (cheakItemAdapter != null) {
                    // Marks row i as chosen and redraws all rows before the fragment removes
                    // itself, so the picker closes after a single choice.
                    cheakItemAdapter.F = i;
                    cheakItemAdapter.notifyDataSetChanged();
                }
                FragmentManager supportFragmentManager = chooseRepeatFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                BaseFragment.removeFragment(supportFragmentManager, chooseRepeatFragment);
                return;
            case 5:
                CollectFragment collectFragment = (CollectFragment) this.target;
                view.getClass();
                Intent intent = new Intent(collectFragment.getContext(), (Class<?>) NewsActivity.class);
                BaseQuickAdapter newsAdapter = collectFragment.newsAdapter;
                // A null adapter gives a null list, which the getClass call on the next line turns
                // into a NullPointerException.
                List newsList = newsAdapter != null ? newsAdapter.getData() : null;
                newsList.getClass();
                // Only the item's id is sent, in the extra named bean, so NewsActivity receives an
                // id rather than the bean itself.
                collectFragment.startActivity(intent.putExtra("bean", ((CollectNewsBean) newsList.get(i)).getId()));
                return;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                view.getClass();
                Intent intent2 = new Intent(dashboardFragment.getContext(), (Class<?>) NewsActivity.class);
                ArrayList arrayList = dashboardFragment.newsList;
                arrayList.getClass();
                // Same id-only handoff as the collect list, with the item read from the
                // dashboard's own newsList.
                dashboardFragment.startActivity(intent2.putExtra("bean", ((CollectNewsBean) arrayList.get(i)).getId()));
                return;
            case 13:
                ProductDataV2 productDataV2 = null;
                MemViewController memViewController = (MemViewController) this.target;
                view.getClass();
                if (memViewController.hostActivity != null) {
                    memViewController.callback.invoke();
                }
                // The callback's return value is taken as the selected product. A null result
                // skips tracking, and null is bound.
                ProductDataV2 selectedProduct = (ProductDataV2) memViewController.callback.invoke();
                if (selectedProduct != null) {
                    EventTracker eventTracker = memViewController.tracker;
                    if (eventTracker != null) {
                        String subject = selectedProduct.getSubject();
                        // A product without a subject is tracked under the literal string null.
                        if (subject == null) {
                            subject = "null";
                        }
                        eventTracker.trackClick(subject);
                    }
                    productDataV2 = selectedProduct;
                }
                // Runs on every click, with either the selected product or null.
                memViewController.bindProduct(productDataV2);
                return;
            case 16:
                NewsSearchActivity newsSearchActivity = (NewsSearchActivity) this.target;
                int defaultCode = NewsSearchActivity.defaultCode;
                view.getClass();
                Intent intent3 = new Intent(newsSearchActivity, (Class<?>) NewsActivity.class);
                ArrayList arrayList2 = newsSearchActivity.newsList;
                arrayList2.getClass();
                // Same id-only handoff, with the activity itself as the intent's context.
                newsSearchActivity.startActivity(intent3.putExtra("bean", ((CollectNewsBean) arrayList2.get(i)).getId()));
                return;
            case 17:
                NewsSearchFragment newsSearchFragment = (NewsSearchFragment) this.target;
                view.getClass();
                Intent intent4 = new Intent(newsSearchFragment.getContext(), (Class<?>) NewsActivity.class);
                ArrayList arrayList3 = newsSearchFragment.newsList;
                arrayList3.getClass();
                // Same id-only handoff, reading the search fragment's newsList.
                newsSearchFragment.startActivity(intent4.putExtra("bean", ((CollectNewsBean) arrayList3.get(i)).getId()));
                return;
            default:
                SelectPetFragment selectPetFragment = (SelectPetFragment) this.target;
                view.getClass();
                // isMain chooses between two flows. The main flow stores the choice and finishes
                // the host activity with a result. The other notifies a listener and removes only
                // this fragment.
                if (selectPetFragment.isMain) {
                    selectPetFragment.selectionState.getClass();
                    BaseQuickAdapter petAdapter = selectPetFragment.petAdapter;
                    if (petAdapter == null) {
                        et0.H("selectPetAdapter");
                        throw null;
                    }
                    // Stores the chosen pet's id under petId in the default key-value store, so
                    // later reads of that key see this selection.
                    KeyValueStore.defaultStore.encode("petId", ((PetBean) petAdapter.getData().get(i)).getId());
                    // Result code 666 carries the row position i, not the pet id, in the extra
                    // named data.
                    selectPetFragment.requireActivity().setResult(666, new Intent().putExtra("data", i));
                    selectPetFragment.requireActivity().finish();
                } else {
                    PetSelectionListener petSelectionListener = selectPetFragment.petQueryHelper;
                    // Without a listener the click still removes the fragment but reports nothing.
                    if (petSelectionListener != null) {
                        BaseQuickAdapter petAdapter2 = selectPetFragment.petAdapter;
                        if (petAdapter2 == null) {
                            et0.H("selectPetAdapter");
                            throw null;
                        }
                        petSelectionListener.b((PetBean) petAdapter2.getData().get(i));
                    }
                    FragmentManager supportFragmentManager2 = selectPetFragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    BaseFragment.removeFragment(supportFragmentManager2, selectPetFragment);
                }
                return;
        }
    }
}
