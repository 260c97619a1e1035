/*
 * Routes many unrelated framework callbacks through one object. Each instance pairs a target with
 * an integer tag; every interface method casts the target to the type it expects and, where
 * several behaviours share a method, switches on the tag. The branches copy a picked image into app
 * storage, open news detail screens from list taps, close the repeat picker, show a tapped membership
 * card's product, and record a chosen pet. The library callbacks (Gson, OkHttp, material, navigation,
 * fragment, accessibility, RxJava), the one-key login page's clicks and the result kinds nothing in
 * the build registers are left out (README).
 * No state is shared between instances, so each one must be built with a target whose runtime type
 * fits both its tag and the interface it is used through, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Shared callback object; {@code tag} selects which behaviour a callback method runs. */
public final class MultiCallbackAdapter implements ActivityResultCallback, OnItemClickListener {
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
    public final void onActivityResult(Object obj) {
        // Tag 2 expects a picked Uri. Tag 1 (activity-compose's result state), tag 18 (a permission
        // map for a PermissionCallback) and the default (a login screen's ActivityResult for a
        // LoginResultHolder) are left out: nothing in the build registers them.
        switch (this.tag) {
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
                                    // closeFinally before the error is rethrown, which
                                    // skips the plain close on the next statement.
                                    CloseableKt.closeFinally(outputStream, copyError);
                                    throw copyError;
                                }
                                outputStream.close();
                            } catch (Throwable writeError) {
                                // The input stream takes the same route when anything in the write
                                // block fails, including the rethrown copy error.
                                CloseableKt.closeFinally(inputStream, writeError);
                                throw writeError;
                            }
                            inputStream.close();
                        }
                        // Assigned only after the copy finishes, so any earlier failure leaves
                        // petHead at its previous value.
                        addPetFragment.petHead = "file://" + file.getAbsolutePath();
                        RequestManager requestManager = Glide.with(addPetFragment.requireContext());
                        requestManager.getClass();
                        // Builds a Drawable load request for the saved file from the request
                        // manager for the fragment's context.
                        RequestBuilder<Drawable> request = requestManager.load(file);
                        FragmentAddPetBinding fragmentAddPetBinding = addPetFragment.binding9;
                        // A missing binding ends in a thrown exception that the catch below logs.
                        // In that case the file and petHead are already saved but nothing is
                        // displayed.
                        if (fragmentAddPetBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        // Shows the saved image in the binding's head image view.
                        request.into(fragmentAddPetBinding.headImageView);
                        return;
                    } catch (Exception e) {
                        Log.e("AddPetFragment", "保存头像失败", e);
                        return;
                    }
                }
                return;
            default:
                return;
        }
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
                CheakItemAdapter cheakItemAdapter = chooseRepeatFragment.getAdapter();
                if (cheakItemAdapter != null) {
                    // Marks row i as chosen and redraws all rows before the fragment removes
                    // itself, so the picker closes after a single choice.
                    cheakItemAdapter.selectedIndex = i;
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
                BaseQuickAdapter newsAdapter = collectFragment.getNewsAdapter();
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
                if (memViewController.getHostActivity() != null) {
                    memViewController.getCallback().invoke();
                }
                // The callback's return value is taken as the selected product. A null result
                // skips tracking, and null is bound.
                ProductDataV2 selectedProduct = (ProductDataV2) memViewController.getCallback().invoke();
                if (selectedProduct != null) {
                    EventTracker eventTracker = memViewController.getTracker();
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
                ArrayList arrayList2 = newsSearchActivity.getNewsList();
                arrayList2.getClass();
                // Same id-only handoff, with the activity itself as the intent's context.
                newsSearchActivity.startActivity(intent3.putExtra("bean", ((CollectNewsBean) arrayList2.get(i)).getId()));
                return;
            case 17:
                NewsSearchFragment newsSearchFragment = (NewsSearchFragment) this.target;
                view.getClass();
                Intent intent4 = new Intent(newsSearchFragment.getContext(), (Class<?>) NewsActivity.class);
                ArrayList arrayList3 = newsSearchFragment.getNewsList();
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
                if (selectPetFragment.isMain()) {
                    selectPetFragment.getSelectionState().getClass();
                    BaseQuickAdapter petAdapter = selectPetFragment.petAdapter;
                    if (petAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectPetAdapter");
                        throw null;
                    }
                    // Stores the chosen pet's id under petId in the default key-value store, so
                    // later reads of that key see this selection.
                    MmkvUtils.getMmkv().encode("petId", ((PetBean) petAdapter.getData().get(i)).getId());
                    // Result code 666 carries the row position i, not the pet id, in the extra
                    // named data.
                    selectPetFragment.requireActivity().setResult(666, new Intent().putExtra("data", i));
                    selectPetFragment.requireActivity().finish();
                } else {
                    PetSelectionListener petSelectionListener = selectPetFragment.getPetQueryHelper();
                    // Without a listener the click still removes the fragment but reports nothing.
                    if (petSelectionListener != null) {
                        BaseQuickAdapter petAdapter2 = selectPetFragment.petAdapter;
                        if (petAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectPetAdapter");
                            throw null;
                        }
                        petSelectionListener.onPetSelected((PetBean) petAdapter2.getData().get(i));
                    }
                    FragmentManager supportFragmentManager2 = selectPetFragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    BaseFragment.removeFragment(supportFragmentManager2, selectPetFragment);
                }
                return;
        }
    }
}
