/*
 * Declares the pager screen's views (four images, a next button and a ViewPager2) and its view
 * model slot. It also offers static inflate helpers that inflate the LOGIN_PAGER layout through
 * ViewDataBinding.inflateInternal. A caller inflates first, then calls setViewModel, and a
 * concrete subclass does the binding work.
 */
package ui.login.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.m3.mya.ui.login.LoginLayoutIds;
import com.m3.mya.ui.login.LoginViewModel;

public abstract class LoginPagerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @androidx.annotation.NonNull
    public final ViewPager2 pager;
    /**
     * Null until setViewModel is called. The subclass then reads no loading value, which leaves
     * nextButton enabled.
     */
    protected LoginViewModel viewModel;

    protected LoginPagerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatImageView secondImage,
                                androidx.appcompat.widget.AppCompatImageView thirdImage,
                                androidx.appcompat.widget.AppCompatImageView fourthImage,
                                com.google.android.material.button.MaterialButton nextButton, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot keeps LayoutInflater's meaning: when
     * true, the inflated view is added to root.
     */
    @NonNull
    public static LoginPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The three-argument overload calls this one with the default component.
     */
    @Deprecated
    @NonNull
    public static LoginPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return inflateInternal(inflater, LoginLayoutIds.LOGIN_PAGER, root, attachToRoot, component);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

}
