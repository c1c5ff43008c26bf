/*
 * Base presenter that holds its view only through a weak reference, together with the lifecycle
 * provider used to bind Rx streams. attach stores both and then calls onStart; dettach calls
 * onDettach before dropping the view, so that hook can still reach it.
 */
package com.example.core.base;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * 描述：基类Presenter
 ***/
public abstract class BasePresenter<V extends BaseView> {

    private LifecycleProvider provider;
    //通过弱引用持有View
    private WeakReference<V> myView;


    protected abstract void onStart();

    public BasePresenter() {

    }


    /**
     * 描述：V泛型中存在    extends BaseView
     */
    public void attach(V view, LifecycleProvider provider) {
        // The weak reference lets the view be collected even if the presenter outlives it.
        myView = new WeakReference<V>(view);
        this.provider = provider;
        onStart();
    }


    /**
     * Only checks that attach ran and dettach did not, so the result can still be null if the
     * weakly held view was collected.
     */
    public V getView() throws ViewNullException {
        if (!isViewBind()) {
            throw new ViewNullException("View is NUll");
        }
        return myView.get();
    }


    /**
     * 描述：dettach一个View
     */
    public void dettach(){
        // onDettach runs while the view reference still exists.
        onDettach();
        if (myView != null) {
            myView.clear();
            myView = null;
        }
    }

    /**
     * 描述：销毁
     */
    protected void onDettach() {}

    /**
     * 描述：dderView check
     */
    public boolean isViewBind(){
        return myView != null;
    }


    /**
     * 描述：返回view
     */
    public V getViewOrEmpty(){
        // Returns null when never attached, after dettach, or once the view has been collected.
        return myView == null || myView.get() == null ? null : myView.get();
    }

    /**
     * LifecycleProvider维护与其关联的Lifecycle对象，提供生命周期监听，并该生命周期中调用bindToLifecycle操作符将Observable绑定到被监听的Lifecycle对象上。
     */
    public LifecycleProvider getProvider(){
        return provider == null ? null : provider;
    }

}
