package com.branetro.common.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branetro.common.action.HandlerAction;
import com.branetro.common.eventbus.MessageEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件名称:AbsFragment.java
 * 内容摘要:基础fragment抽象类. The view comes from getLayoutId(); main() runs once the view is
 * created, so it can find views through getView() or findViewById. MessageEvents arrive in
 * dealEvent while the view exists.
 */
public abstract class AbsFragment extends RxFragment implements HandlerAction {
    /**
     * Set to the runtime subclass's simple name.
     */
    protected String TAG;
    protected Context mContext;
    protected Activity mActivity;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TAG = getClass().getSimpleName();
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard lets a subclass register earlier. EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        main(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns null until the view has been created.
     */
    public <T extends View> T findViewById(int id) {
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    /**
     * 开启某个Activity
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Extras are added only for a non-null bundle.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        dealEvent(event);
    }

    /**
     * Hook for subclasses. By default, events are dropped.
     */
    protected void dealEvent(MessageEvent event) {
    }

    //返回 业务布局
    protected abstract int getLayoutId();

    //业务逻辑处理写在这里
    protected abstract void main(Bundle savedInstanceState);
}
