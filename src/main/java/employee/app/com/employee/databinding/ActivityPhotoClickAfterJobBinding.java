/*
 * Holds direct references to the views of the activity_photo_click_after_job layout, including two
 * RecyclerViews, six cards, image views and submit controls. It offers static factories that
 * either bind an existing view or inflate the layout. The factories without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to overloads that take one. Those
 * overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_photo_click_after_job and cast the result. The concrete subclass supplies all
 * 49 views through the constructor, so every field is set once at construction and never changes
 * afterwards.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;
import employee.app.com.employee.components.custom.CustomRegularButton;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.components.custom.CustomThinTextView;

/**
 * Abstract, so callers go through the factories; the instance returned is the subclass the library
 * builds for this layout id.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPhotoClickAfterJobBinding extends ViewDataBinding {
    /**
     * Typed as CustomRegularButton, and the subclass casts the same slot to this type, so the
     * layout element must stay compatible with it or construction throws ClassCastException.
     */
    @NonNull
    public final CustomRegularButton add1;

    @NonNull
    public final ImageView addImageBack;

    @NonNull
    public final ImageView addImageBack1;

    /**
     * containerUpload is a RelativeLayout while containerUpload1 is a LinearLayout, so code
     * treating the two alike cannot rely on one layout type.
     */
    @NonNull
    public final RelativeLayout containerUpload;

    @NonNull
    public final LinearLayout containerUpload1;

    /**
     * Filled like the other fields, but the subclass finds this view through its tag rather than
     * through an entry in its id table.
     */
    @NonNull
    public final RelativeLayout contentSpDocs;

    @NonNull
    public final TextView continueNext;

    /**
     * emailRegistrationForm, emailRegistrationForm1 and emailRegistrationForm122 are all
     * FrameLayouts, taken from slots 19, 29 and 39 in the subclass.
     */
    @NonNull
    public final FrameLayout emailRegistrationForm;

    @NonNull
    public final FrameLayout emailRegistrationForm1;

    @NonNull
    public final FrameLayout emailRegistrationForm122;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileName3;

    @NonNull
    public final TextView fileNamePpe;

    @NonNull
    public final TextView fileNameSetup;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final RecyclerView imgRecyclerView;

    @NonNull
    public final RelativeLayout layoutImgBack;

    @NonNull
    public final TextView pack31;

    /**
     * pack311 and pack3111 are CustomRegularTextView while the other pack fields are plain
     * TextView; changing one in the layout means changing the field type here and the matching
     * cast in the subclass.
     */
    @NonNull
    public final CustomRegularTextView pack311;

    @NonNull
    public final CustomRegularTextView pack3111;

    @NonNull
    public final TextView pack3112;

    @NonNull
    public final TextView pack31122;

    @NonNull
    public final TextView pack312;

    /**
     * The six CardView fields come from slots 18, 28, 38, 3, 48 and 46 in the subclass, in the
     * order they are declared here.
     */
    @NonNull
    public final CardView parentLayoutCardview;

    @NonNull
    public final CardView parentLayoutCardview1;

    @NonNull
    public final CardView parentLayoutCardview122;

    @NonNull
    public final CardView parentLayoutCardview2;

    @NonNull
    public final CardView parentLayoutCardview22;

    @NonNull
    public final CardView parentLayoutCardview23;

    @NonNull
    public final LinearLayout ppeCamera;

    @NonNull
    public final RelativeLayout ppeFullView;

    @NonNull
    public final CustomMediumTextView ppeSubmit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView removeImage;

    @NonNull
    public final ImageView removeImage1;

    @NonNull
    public final ImageView selfie;

    @NonNull
    public final ImageView selfie1;

    @NonNull
    public final LinearLayout selfieCamera;

    @NonNull
    public final RelativeLayout selfieFullView;

    @NonNull
    public final CustomMediumTextView selfieSubmit;

    @NonNull
    public final LinearLayout serviceCamera;

    @NonNull
    public final CustomMediumTextView serviceSubmit;

    /**
     * submitTick, submitTickPpe and submitTickSetup are ImageViews taken from slots 27, 37 and 45.
     */
    @NonNull
    public final ImageView submitTick;

    @NonNull
    public final ImageView submitTickPpe;

    @NonNull
    public final ImageView submitTickSetup;

    /**
     * This is the AppCompat Toolbar from androidx, as the import shows, not
     * android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomThinTextView uploadTextBack;

    @NonNull
    public final CustomThinTextView uploadTextBack1;

    /**
     * All 49 view arguments are positional and many share a type (ImageView, TextView, CardView),
     * so swapping two arguments of the same type compiles but binds the wrong view; the order must
     * stay in step with the subclass's super call.
     */
    public ActivityPhotoClickAfterJobBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomRegularButton add1, ImageView addImageBack,
            ImageView addImageBack1, RelativeLayout containerUpload,
            LinearLayout containerUpload1, RelativeLayout contentSpDocs, TextView continueNext,
            FrameLayout emailRegistrationForm, FrameLayout emailRegistrationForm1,
            FrameLayout emailRegistrationForm122, TextView fileName, TextView fileName3,
            TextView fileNamePpe, TextView fileNameSetup, ImageView img, ImageView img1,
            RecyclerView imgRecyclerView, RelativeLayout layoutImgBack, TextView pack31,
            CustomRegularTextView pack311, CustomRegularTextView pack3111, TextView pack3112,
            TextView pack31122, TextView pack312, CardView parentLayoutCardview,
            CardView parentLayoutCardview1, CardView parentLayoutCardview122,
            CardView parentLayoutCardview2, CardView parentLayoutCardview22,
            CardView parentLayoutCardview23, LinearLayout ppeCamera, RelativeLayout ppeFullView,
            CustomMediumTextView ppeSubmit, RecyclerView recyclerView, ImageView removeImage,
            ImageView removeImage1, ImageView selfie, ImageView selfie1, LinearLayout selfieCamera,
            RelativeLayout selfieFullView, CustomMediumTextView selfieSubmit,
            LinearLayout serviceCamera, CustomMediumTextView serviceSubmit, ImageView submitTick,
            ImageView submitTickPpe, ImageView submitTickSetup, Toolbar toolbar,
            CustomThinTextView uploadTextBack, CustomThinTextView uploadTextBack1) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the argument as given; no argument is checked for null despite
        // the @NonNull fields.
        this.add1 = add1;
        this.addImageBack = addImageBack;
        this.addImageBack1 = addImageBack1;
        this.containerUpload = containerUpload;
        this.containerUpload1 = containerUpload1;
        this.contentSpDocs = contentSpDocs;
        this.continueNext = continueNext;
        this.emailRegistrationForm = emailRegistrationForm;
        this.emailRegistrationForm1 = emailRegistrationForm1;
        this.emailRegistrationForm122 = emailRegistrationForm122;
        this.fileName = fileName;
        this.fileName3 = fileName3;
        this.fileNamePpe = fileNamePpe;
        this.fileNameSetup = fileNameSetup;
        this.img = img;
        this.img1 = img1;
        this.imgRecyclerView = imgRecyclerView;
        this.layoutImgBack = layoutImgBack;
        this.pack31 = pack31;
        this.pack311 = pack311;
        this.pack3111 = pack3111;
        this.pack3112 = pack3112;
        this.pack31122 = pack31122;
        this.pack312 = pack312;
        this.parentLayoutCardview = parentLayoutCardview;
        this.parentLayoutCardview1 = parentLayoutCardview1;
        this.parentLayoutCardview122 = parentLayoutCardview122;
        this.parentLayoutCardview2 = parentLayoutCardview2;
        this.parentLayoutCardview22 = parentLayoutCardview22;
        this.parentLayoutCardview23 = parentLayoutCardview23;
        this.ppeCamera = ppeCamera;
        this.ppeFullView = ppeFullView;
        this.ppeSubmit = ppeSubmit;
        this.recyclerView = recyclerView;
        this.removeImage = removeImage;
        this.removeImage1 = removeImage1;
        this.selfie = selfie;
        this.selfie1 = selfie1;
        this.selfieCamera = selfieCamera;
        this.selfieFullView = selfieFullView;
        this.selfieSubmit = selfieSubmit;
        this.serviceCamera = serviceCamera;
        this.serviceSubmit = serviceSubmit;
        this.submitTick = submitTick;
        this.submitTickPpe = submitTickPpe;
        this.submitTickSetup = submitTickSetup;
        this.toolbar = toolbar;
        this.uploadTextBack = uploadTextBack;
        this.uploadTextBack1 = uploadTextBack1;
    }

    /**
     * This overload supplies DataBindingUtil.getDefaultComponent() as the component and otherwise behaves like the two-argument
     * bind.
     */
    public static ActivityPhotoClickAfterJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated hierarchy is added to
     * root, and a null root means no parent layout parameters apply to the inflated root.
     */
    public static ActivityPhotoClickAfterJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component carries no annotation, but the one-argument bind forwards whatever
     * getDefaultComponent returns, which is null when no default has been set.
     */
    @Deprecated
    public static ActivityPhotoClickAfterJobBinding bind(@NonNull View view,
            Object component) {
        // The cast assumes the library's binding for this layout id is an
        // ActivityPhotoClickAfterJobBinding; if it is not, a ClassCastException is thrown.
        return (ActivityPhotoClickAfterJobBinding)bind(component, view, R.layout.activity_photo_click_after_job);
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoClickAfterJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds its binding in one step, honouring root
        // and attachToRoot.
        return (ActivityPhotoClickAfterJobBinding)inflateInternal(inflater, R.layout.activity_photo_click_after_job, root, attachToRoot, component);
    }

    /**
     * Form with no parent: the caller attaches the returned root view itself, for example as an
     * activity's content.
     */
    @NonNull
    public static ActivityPhotoClickAfterJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoClickAfterJobBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The null root and false attach flag leave the inflated hierarchy detached from any
        // parent.
        return (ActivityPhotoClickAfterJobBinding)inflateInternal(inflater, R.layout.activity_photo_click_after_job, null, false, component);
    }
}
