/*
 * Function0 whose behaviour is chosen by the integer kind given at construction, with target as
 * the receiver that the chosen branch casts to its expected type. Most kinds either forward the
 * target to a static helper or update a view model or view binding and then return the shared unit
 * value. Kind 15 decodes an image in full, applying EXIF orientation, subsampling and density
 * scaling, and returns a painter-backed result. A target of the wrong type fails only when invoke
 * runs, as a ClassCastException. Every throwable, checked ones included, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.CoroutineLiveData;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.ralbenex.commonbase.base.dialog.BaseDBDialog;
import com.ralbenex.commonbase.base.dialog.BaseDialog;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.ConnectActivity;
import com.norletor.petNotic.databinding.ActivityConnectBinding;
import com.norletor.petNotic.databinding.FragmentAddPetBinding;
import com.norletor.petNotic.databinding.FragmentPetWeightBinding;
import com.norletor.petNotic.fragment.AddPetFragment;
import com.norletor.petNotic.fragment.addpet.AddPetViewModel;
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment;
import com.norletor.petNotic.fragment.weight.PetWeightViewModel;

import kotlin.jvm.functions.Function0;

public final class FunctionDispatcher implements Function0 {

    /**
     * Selects the branch in invoke: values 0–27 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected branch. Its runtime type must match the cast that branch performs.
     */
    public final Object target;

    public FunctionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Object obj = this.target;
            // Returned by branches that act only for their side effects.
            UnitValue unitValue = UnitValue.INSTANCE;

            // Many cases only pass target to a static helper and return its result as is.
            switch (this.kind) {
                case 0:
                    return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) obj);
                case 1:
                    AddPetViewModel addPetViewModel = (AddPetViewModel) this.target;
                    addPetViewModel.showPicker.setValue(false);
                    return unitValue;
                case 2:
                    // Two-step picker confirmation. While petType is Type, a chosen category is
                    // written to aloneTextView and stored, and the mode moves to Sort. Otherwise a
                    // chosen subcategory is written to homeDateTextView and stored, and the picker
                    // closes. An empty selection shows a toast and changes nothing.
                    AddPetFragment fragment = (AddPetFragment) this.target;
                    PetEditMode type = PetEditMode.Type;
                    if (fragment.getViewModel().petType.getValue() == type) {
                        // The selection value is cast to String and its length read, so the view
                        // model must hold a non-null String here.
                        if (((String) fragment.getViewModel().selectedCategory.getValue()).length() == 0) {
                            ToastHelper toastHelper = ToastHelper.getInstance();
                            toastHelper.show(fragment.getString(R.string.string_e_9));
                        } else {
                            FragmentAddPetBinding typeBinding = fragment.bind;
                            if (typeBinding == null) {
                                // An unset binding is reported by its field name. The throw null
                                // that follows ends the branch for the compiler's flow analysis.
                                RuntimeChecks.throwUninitialized("bind");
                                throw null;
                            }
                            typeBinding.aloneTextView.setText((String) fragment.getViewModel().selectedCategory.getValue());
                            fragment.selectedType = (String) fragment.getViewModel().selectedCategory.getValue();
                            // Moving to Sort keeps the picker open for the second choice. Only the
                            // subcategory branch below closes it through showPicker.
                            fragment.getViewModel().petType.setValue(PetEditMode.Sort);
                        }
                    } else if (((String) fragment.getViewModel().selectedSubcategory.getValue()).length() == 0) {
                        ToastHelper toastHelper2 = ToastHelper.getInstance();
                        toastHelper2.show(fragment.getString(R.string.string_e_10));
                    } else {
                        FragmentAddPetBinding sortBinding = fragment.bind;
                        if (sortBinding == null) {
                            RuntimeChecks.throwUninitialized("bind");
                            throw null;
                        }
                        sortBinding.homeDateTextView.setText((String) fragment.getViewModel().selectedSubcategory.getValue());
                        fragment.selectedSort = (String) fragment.getViewModel().selectedSubcategory.getValue();
                        fragment.getViewModel().showPicker.setValue(false);
                    }
                    return unitValue;
                case 3:
                    AddPetWeightFragment weightFragment = (AddPetWeightFragment) this.target;
                    FragmentPetWeightBinding unitBinding = weightFragment.binding;
                    if (unitBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Both labels follow isGram(): the unit label gets g or kg, and the weight
                    // label gets the longer bilingual form.
                    unitBinding.tvWeightUnit.setText(weightFragment.getViewModel().isGram() ? "g" : "kg");
                    FragmentPetWeightBinding labelBinding = weightFragment.binding;
                    if (labelBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    labelBinding.txWeight.setText(weightFragment.getViewModel().isGram() ? "克/g" : "千克/kg");
                    return unitValue;
                case 4:
                    PetWeightViewModel petWeightViewModel = (PetWeightViewModel) this.target;
                    petWeightViewModel.unitBackupState.setValue(false);
                    return unitValue;
                case 5:
                    return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) obj);
                case 6:
                    return AndroidRippleNode.a((AndroidRippleNode) obj);
                case 7:
                    return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) obj);
                case 8:
                    Context context = (App)obj;
                    App app = App.instance;
                    Intent intent = new Intent(context, (Class<?>) ConnectActivity.class);
                    // NEW_TASK is required because the activity is started from an application
                    // Context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return unitValue;
                case 9:
                    Object[] array = (Object[])obj;
                    // getClass() throws NullPointerException right here for a null array, before
                    // any wrapper is built.
                    array.getClass();
                    return new ArrayWrapper(array);
                case 10:
                    return BaseActivity.getLoadDialog((BaseActivity)obj);

                case 11:
                    return BaseDBDialog.createBinding((BaseDBDialog) obj);
                case 12:
                    return BaseDialog.callbacksFor((BaseDialog) obj);


                case 13:
                    BaseMemActivity memActivity = (BaseMemActivity)obj;
                    int memCode = BaseMemActivity.defaultCode;
                    // Resolves both lazy view model holders on the activity and builds a
                    // controller from them and the activity's product adapter.
                    return new MemViewController(memActivity, memActivity.getProductAdapter(), (AccountViewModel)memActivity.accountViewModelLazy.getValue(), (PurchaseViewModel)memActivity.purchaseViewModelLazy.getValue());
                case 14:
                    return BasicTextKt.c((AnnotatedString) obj);
                case 15:
                    // Decodes an image in up to three reads of one source. A bounds-only pass and
                    // an EXIF read go through peek views, then the full decode reads
                    // bufferedSource itself. Flip and rotation are applied afterwards by drawing
                    // into a new bitmap.
                    DecodeRequest decodeRequest = (DecodeRequest)obj;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageLoadOptions imageOptions = decodeRequest.imageOptions;
                    SourceProvider sourceProvider = (SourceProvider) decodeRequest.sourceProvider;
                    DecoderConfig decoderConfig = (DecoderConfig) decodeRequest.decoderConfig;

                    ImageDataSource source = sourceProvider.source();
                    // Errors raised while reading are kept here and rethrown after each decode pass.
                    ErrorCatchingSource exceptionCatchingSource = new ErrorCatchingSource(source);
                    PeekableSource bufferedSource = new PeekableSource(exceptionCatchingSource);

                    // First pass only reads the bounds and mime type.
                    options.inJustDecodeBounds = true;
                    PeekableSource peekSource = bufferedSource.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(peekSource, 1), null, options);
                    // BitmapFactory may return null rather than propagate a read failure, so the
                    // error captured by the wrapping source is checked after each pass.
                    Exception boundsError = (Exception)exceptionCatchingSource.error;
                    if (boundsError != null) {
                        Closeables.closeSuppressed(bufferedSource, boundsError);
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintDefaults.defaultPaint;

                    String mimeType = options.outMimeType;
                    decoderConfig.getClass();
                    ExifOrientation exifOrientation;
                    // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF. Any other
                    // format, or an unknown mime type, uses the default orientation.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        Object bitsPerSample = ExifInterface.BITS_PER_SAMPLE_RGB;
                        InputStreamAdapter inputStreamAdapter = new InputStreamAdapter(new SourceInputStream(bufferedSource.peek(), 1));
                        ExifInterface exifInterface;
                        boolean isFlipped;
                        int rotationDegrees;
                        try {
                            exifInterface = new ExifInterface(inputStreamAdapter);
                            isFlipped = exifInterface.isFlipped();
                            rotationDegrees = exifInterface.getRotationDegrees();
                        } catch (Throwable exifThrown) {
                            Closeables.closeSuppressed(bufferedSource, exifThrown);
                            throw exifThrown;
                        }
                        exifOrientation = new ExifOrientation(isFlipped, rotationDegrees);
                    } else {
                        exifOrientation = ExifOrientation.DEFAULT;
                    }
                    int rotation = exifOrientation.rotation;
                    boolean flipped = exifOrientation.flipped;
                    Exception exifError = (Exception)exceptionCatchingSource.error;
                    if (exifError != null) {
                        Closeables.closeSuppressed(bufferedSource, exifError);
                        throw exifError;
                    }
                    options.inMutable = false;
                    // A preferred color space is set only on API 26 and later, and only when the
                    // option stored under emptyOption is non-null.
                    if (Build.VERSION.SDK_INT >= 26) {
                        BooleanHolder booleanHolder = BitmapConfigDefaults.emptyOption;
                        if (ExceptionHandler.getOption(imageOptions, booleanHolder) != null) {
                            GraphicsCompat.setPreferredColorSpace(options, (ColorSpace) ExceptionHandler.getOption(imageOptions, booleanHolder));
                        }
                    }
                    boolean premultiplied = ((Boolean)ExceptionHandler.getOption(imageOptions, BitmapConfigDefaults.trueOption)).booleanValue();
                    Context appContext = imageOptions.context;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config config = (Bitmap.Config)ExceptionHandler.getOption(imageOptions, BitmapConfigDefaults.fallbackConfig);
                    // Flipped or rotated output is redrawn onto a new bitmap later, so a missing
                    // config, or one that BitmapConfigs reports as unsupported, is replaced by
                    // ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isUnsupported(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When the option under falseOption is true, JPEGs, which carry no alpha, drop
                    // from ARGB_8888 to RGB_565, halving the bytes per pixel from 4 to 2.
                    if (((Boolean)ExceptionHandler.getOption(imageOptions, BitmapConfigDefaults.falseOption)).booleanValue()) {
                        if (config == Bitmap.Config.ARGB_8888 && RuntimeChecks.areEqual(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                    }
                    // An image that the bounds pass reported as RGBA_F16 keeps that config unless
                    // HARDWARE was chosen.
                    options.inPreferredConfig = (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Unknown bounds, where width or height is zero or negative, turn off both
                    // subsampling and density scaling.
                    if (outWidth <= 0 || (outHeight = options.outHeight) <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // Swap the bounds when the image is stored rotated by a quarter turn.
                        int srcWidth = (rotation == 90 || rotation == 270) ? outHeight : outWidth;
                        // After this swap, srcWidth and outHeight describe the upright image; for
                        // example, a stored 4000x3000 image with rotation 90 becomes 3000x4000.
                        if (rotation == 90 || rotation == 270) {
                            outHeight = outWidth;
                        }
                        ScaleMode scale = imageOptions.scale;
                        BooleanHolder sizeKey = SizeKeys.SIZE;
                        // Target size is derived from the upright size, the requested size and the
                        // scale mode, returned as one packed long.
                        long clamped = AppUtils2.clampDimensions(srcWidth, outHeight, imageOptions.size, scale, (Size2) ExceptionHandler.getOption(imageOptions, sizeKey));
                        // The target width is packed in the high 32 bits, the height in the low 32 bits.
                        int dstWidth = (int) (clamped >> 32);
                        int dstHeight = (int) (clamped & 4294967295L);
                        // highestOneBit rounds each integer ratio down to a power of two, the
                        // granularity BitmapFactory subsamples at. For example, with a 4000x3000
                        // source and a 900x900 target, 4000/900 = 4 stays 4, and 3000/900 = 3
                        // becomes 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outHeight / dstHeight);
                        int sampleSize;
                        int ordinal = scale.ordinal();
                        // Scale ordinal 0 takes the smaller sample so both sides stay at least the
                        // target size, and ordinal 1 takes the larger so the image fits inside the
                        // target. Any other ordinal fails. In the example, ordinal 0 picks min(4,
                        // 2) = 2.
                        if (ordinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else if (ordinal != 1) {
                            DebugUtils.fail();
                            return null;
                        } else {
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        // A target larger than the source makes the integer ratio 0, and
                        // highestOneBit(0) is 0, so the sample size is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        double sampledWidth = srcWidth / sample;
                        double sampledHeight = outHeight / sample;
                        Size2 size2 = (Size2) ExceptionHandler.getOption(imageOptions, sizeKey);
                        // This is the scale still needed after subsampling. Continuing the
                        // example, 900 / 2000 = 0.45 for width and 900 / 1500 = 0.6 for height, so
                        // ordinal 0 takes max = 0.6.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        double scaleFactor;
                        int scaleOrdinal = scale.ordinal();
                        if (scaleOrdinal == 0) {
                            scaleFactor = Math.max(widthScale, heightScale);
                        } else if (scaleOrdinal != 1) {
                            DebugUtils.fail();
                            return null;
                        } else {
                            scaleFactor = Math.min(widthScale, heightScale);
                        }
                        // A pixel width or height in the size option caps the factor, so that
                        // scaled side never exceeds that many pixels.
                        SizeDimension widthDimension = size2.width;
                        if (widthDimension instanceof PixelDimension) {
                            double maxScale = ((PixelDimension) widthDimension).px / sampledWidth;
                            if (scaleFactor > maxScale) {
                                scaleFactor = maxScale;
                            }
                        }
                        SizeDimension heightDimension = size2.height;
                        if (heightDimension instanceof PixelDimension) {
                            double maxScale = ((PixelDimension) heightDimension).px / sampledHeight;
                            if (scaleFactor > maxScale) {
                                scaleFactor = maxScale;
                            }
                        }
                        // Inexact precision never upscales.
                        if (imageOptions.precision == PrecisionMode.INEXACT && scaleFactor > 1.0d) {
                            scaleFactor = 1.0d;
                        }
                        boolean unscaled = scaleFactor == 1.0d;
                        // Scaling is expressed through densities, because BitmapFactory scales by
                        // inTargetDensity / inDensity. One side is pinned at Integer.MAX_VALUE and
                        // the other is derived from the factor; for example, 0.6 gives an
                        // inTargetDensity of about 1288490188.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0d) {
                                options.inDensity = RangeChecks.toIntClamped(2.147483647E9d / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = RangeChecks.toIntClamped(2.147483647E9d * scaleFactor);
                            }
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // On failure the source is closed with the throwable passed to
                        // closeSuppressed, and the original throwable propagates.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeSuppressed(bufferedSource, th);
                        }
                    }
                    // On success the source is closed before the last captured read error is
                    // checked.
                    bufferedSource.close();
                    Exception decodeError = (Exception)exceptionCatchingSource.error;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null bitmap with no captured read error means the data could not be
                    // decoded as an image.
                    if (bitmap == null) {
                        ErrorThrower.throwError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                    // Tags the bitmap with the display density of the context taken from the
                    // options.
                    bitmap.setDensity(appContext.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Flip and rotation are composed about the bitmap's centre, then
                        // translated so the mapped bounds start at the origin. For example,
                        // turning a 400x300 bitmap 90 degrees about (200,150) maps it to x 50..350
                        // and y -50..350, so it is shifted by (-50, 50).
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        // Quarter turns swap width and height in the destination bitmap, while
                        // other transforms keep its size. A null config from getConfig falls back
                        // to ARGB_8888.
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.Config rotatedConfig = bitmap.getConfig();
                            if (rotatedConfig == null) {
                                rotatedConfig = Bitmap.Config.ARGB_8888;
                            }
                            final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), rotatedConfig);
                            new Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, PaintDefaults.defaultPaint);
                            // The decoded bitmap is recycled once drawn, so only the transformed
                            // copy is kept.
                            bitmap.recycle();
                            bitmap = rotatedBitmap;
                        } else {
                            Bitmap.Config sameConfig = bitmap.getConfig();
                            if (sameConfig == null) {
                                sameConfig = Bitmap.Config.ARGB_8888;
                            }
                            final Bitmap transformedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), sameConfig);
                            new Canvas(transformedBitmap).drawBitmap(bitmap, matrix, PaintDefaults.defaultPaint);
                            bitmap.recycle();
                            bitmap = transformedBitmap;
                        }
                    }
                    Resources resources = appContext.getResources();
                    // The flag is true when the decode subsampled or density-scaled, meaning the
                    // result is not at the source's full resolution.
                    return new DecodeResult(DrawableToPainter.wrap(new BitmapDrawable(resources, bitmap)), options.inSampleSize > 1 || options.inScaled);
                case 16:

                    // Returns a fresh iterator over the target.
                    return ((Iterable) obj).iterator();
                case 17:
                    return ArrayUtils.asList((ConfirmDialogState) obj);
                case 18:
                    return ComposeViewAdapter.b((ComposeViewAdapter) obj);
                case 19:
                    ConnectActivity connectActivity = (ConnectActivity) obj;
                    int connectCode = ConnectActivity.defaultCode;

                    // Inflates activity_connect as the activity's content view and returns its
                    // binding.
                    return (ActivityConnectBinding) DataBindingUtil.setContentView(connectActivity, R.layout.activity_connect);
                case 20:
                    return CoreTextFieldKt.h((LegacyTextFieldState) obj);
                case 21:
                    return CoreTextFieldKt.l((Orientation) obj);
                case 22:
                    return CoroutineLiveData.a((CoroutineLiveData) obj);
                case 23:
                    return DatePickerColors.a((DatePickerColors) obj);
                case 24:
                    return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) obj);
                case 25:
                    return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) obj);
                case 26:
                    DrawablePainter drawablePainter = (DrawablePainter) obj;
                    // Wraps the painter in a new holder on every call.
                    return new PainterHolder(drawablePainter);
                case 27:
                    return DrawerState.c((DrawerState) obj);
                default:
                    return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) obj);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the captured read errors rethrown in case 15, reach the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}
