/*
 * Abstract data-binding base for the item_keyboard_attention_fans layout. It exposes a circular
 * avatar view and two text views, and holds an AttentionUserBean variable that a subclass binds to
 * those views. Its static inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given and pass the layout id to the runtime.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.attention.AttentionUserBean;

public abstract class ItemKeyboardAttentionFansBinding extends ViewDataBinding {
    @NonNull
    public final com.branetro.common.widget.CircleImageView circleIvHeadPortrait;

    @NonNull
    public final TextView tvConment;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so the subclass that implements setUserBean can store the bean here; getUserBean
     * reads it back.
     */
    @Bindable
    protected AttentionUserBean mUserBean;

    protected ItemKeyboardAttentionFansBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            com.branetro.common.widget.CircleImageView circleIvHeadPortrait, TextView tvConment,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIvHeadPortrait = circleIvHeadPortrait;
        this.tvConment = tvConment;
        this.tvTitle = tvTitle;
    }

    public abstract void setUserBean(@Nullable AttentionUserBean userBean);

    @Nullable
    public AttentionUserBean getUserBean() {
        // Returns null until a bean has been stored, since the field starts unset.
        return mUserBean;
    }

    @NonNull
    public static ItemKeyboardAttentionFansBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and forwards the root and the attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeyboardAttentionFansBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Forwards root and attachToRoot, so passing true adds the inflated tree to root.
        return ViewDataBinding.<ItemKeyboardAttentionFansBinding>inflateInternal(inflater, R.layout.item_keyboard_attention_fans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKeyboardAttentionFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeyboardAttentionFansBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ItemKeyboardAttentionFansBinding>inflateInternal(inflater, R.layout.item_keyboard_attention_fans, null, false, bindingComponent);
    }

    @NonNull
    public static ItemKeyboardAttentionFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeyboardAttentionFansBinding bind(View view, Object bindingComponent) {
        // Binds a view tree that already exists, keyed by the item_keyboard_attention_fans layout
        // id.
        return (ItemKeyboardAttentionFansBinding)bind(bindingComponent, view, R.layout.item_keyboard_attention_fans);
    }
}
