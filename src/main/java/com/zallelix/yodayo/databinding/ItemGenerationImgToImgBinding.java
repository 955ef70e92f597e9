/*
 * Declares the abstract binding for the image-to-image generator item layout, holding its ten
 * views with ids as public fields plus a bindable UIImageGeneratorImg2Img state. Every static
 * inflate and bind method goes through ViewDataBinding with the item_generation_img_to_img layout
 * and returns the concrete binding that implements setState.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img;

public abstract class ItemGenerationImgToImgBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView deleteImageBtn;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final TextView pickImage;
    @NonNull
    public final SeekBar slider;
    @NonNull
    public final TextView sliderTitle;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView value;
    /**
     * Held here for getState; setState is abstract and is left to the concrete binding.
     */
    @Bindable
    protected UIImageGeneratorImg2Img mState;
    /**
     * _localFieldCount is the number of observables the concrete binding can listen to; the view
     * arguments are stored in the same order as the fields.
     */
    protected ItemGenerationImgToImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout container, ImageView deleteImageBtn, ImageView icon, ImageView image,
                                            ImageView imagePreview, TextView pickImage, SeekBar slider, TextView sliderTitle,
                                            LinearLayout title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deleteImageBtn = deleteImageBtn;
        this.icon = icon;
        this.image = image;
        this.imagePreview = imagePreview;
        this.pickImage = pickImage;
        this.slider = slider;
        this.sliderTitle = sliderTitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemGenerationImgToImgBinding>inflateInternal(inflater, R.layout.item_generation_img_to_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerationImgToImgBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGenerationImgToImgBinding>inflateInternal(inflater, R.layout.item_generation_img_to_img, null, false, bindingComponent);
    }

    public static ItemGenerationImgToImgBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGenerationImgToImgBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_generation_img_to_img.
        return (ItemGenerationImgToImgBinding) bind(bindingComponent, view, R.layout.item_generation_img_to_img);
    }

    @Nullable
    public UIImageGeneratorImg2Img getState() {
        return mState;
    }

    public abstract void setState(@Nullable UIImageGeneratorImg2Img state);
}
