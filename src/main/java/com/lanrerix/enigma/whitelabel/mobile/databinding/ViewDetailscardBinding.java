/*
 * Gives typed access to the view_detailscard layout. It exposes seventeen views as final fields
 * and holds two bindable values, a DetailsComponentViewModel and a Theme, whose setters a subclass
 * must implement. The constructor stores views the subclass has already located, after passing the
 * binding component, root and observed-field count to ViewDataBinding. The static inflate
 * overloads create the layout and bind wraps an existing view; overloads without a component fall
 * back to DataBindingUtil's default one.
 */
package com.lanrerix.enigma.whitelabel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme;
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel;
import com.lanrerix.enigma.whitelabel.core.views.BookmarkProgressView;
import com.lanrerix.enigma.whitelabel.core.views.VideoPlayerView;
import com.lanrerix.enigma.whitelabel.mobile.R;

public abstract class ViewDetailscardBinding extends ViewDataBinding {

    /**
     * Bindable, so layout expressions can read it; it is null until setViewModel assigns it, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected DetailsComponentViewModel mViewModel;
    /**
     * Follows the same pattern as mViewModel: null until setTheme assigns it, and read back by
     * getTheme.
     */
    @Bindable
    protected Theme mTheme;


    @NonNull
    public final BookmarkProgressView bookmarkProgressBar;
    @NonNull
    public final android.widget.ImageView detailImage;
    @NonNull
    public final android.widget.TextView detailsDescription;
    @NonNull
    public final android.widget.TextView detailsTitle;
    @NonNull
    public final VideoPlayerView detailsTrailerView;
    @NonNull
    public final android.widget.ImageView favouritesButton;
    /**
     * Guidelines position other children in the ConstraintLayout and are not drawn; they get
     * fields because the layout gives them ids.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.TextView participants;
    @NonNull
    public final android.widget.Button playButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playButtonContainer;
    @NonNull
    public final android.widget.Button playButtonCountdown;
    @NonNull
    public final android.widget.ImageButton playButtonLocked;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.TextView tags;
    @NonNull
    public final android.widget.ImageView trailerMuteToggle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored as given, so the subclass must pass the view for the matching id.
     */
    protected ViewDetailscardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BookmarkProgressView bookmarkProgressBar, android.widget.ImageView detailImage,
            android.widget.TextView detailsDescription, android.widget.TextView detailsTitle,
            VideoPlayerView detailsTrailerView, android.widget.ImageView favouritesButton,
            androidx.constraintlayout.widget.Guideline guideline1,
            androidx.constraintlayout.widget.Guideline guideline2, android.widget.Button loginButton,
            android.widget.TextView participants, android.widget.Button playButton,
            androidx.constraintlayout.widget.ConstraintLayout playButtonContainer,
            android.widget.Button playButtonCountdown, android.widget.ImageButton playButtonLocked,
            android.widget.ImageView shareButton, android.widget.TextView tags,
            android.widget.ImageView trailerMuteToggle) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.bookmarkProgressBar = bookmarkProgressBar;
        this.detailImage = detailImage;
        this.detailsDescription = detailsDescription;
        this.detailsTitle = detailsTitle;
        this.detailsTrailerView = detailsTrailerView;
        this.favouritesButton = favouritesButton;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.loginButton = loginButton;
        this.participants = participants;
        this.playButton = playButton;
        this.playButtonContainer = playButtonContainer;
        this.playButtonCountdown = playButtonCountdown;
        this.playButtonLocked = playButtonLocked;
        this.shareButton = shareButton;
        this.tags = tags;
        this.trailerMuteToggle = trailerMuteToggle;
    }


    /**
     * The concrete subclass implements this method; getViewModel reads mViewModel directly, so it
     * returns whatever that implementation stored.
     */
    public abstract void setViewModel(@Nullable DetailsComponentViewModel viewModel);
    @Nullable
    public DetailsComponentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTheme(@Nullable Theme theme);
    @Nullable
    public Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewDetailscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDetailscardBinding>inflateInternal(inflater, R.layout.view_detailscard, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDetailscardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's layout params are not resolved against a
        // container, so the caller adds the view later.
        return ViewDataBinding.<ViewDetailscardBinding>inflateInternal(inflater, R.layout.view_detailscard, null, false, component);
    }

    public static ViewDetailscardBinding bind(@NonNull View view) {
        // Wraps a view that already shows view_detailscard, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDetailscardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDetailscardBinding)bind(component, view, R.layout.view_detailscard);
    }




}
