// Stand-in for the framework's base fragment (com.ahzy.base.arch.BaseVMFragment): inflates the data
// binding from the layout named after the binding class (FragmentFooBarBinding -> fragment_foo_bar), hands
// the set-up to initView once the view exists, and offers the view model, the binding, an optional
// title bar and back navigation under the names the app calls them.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.ahzy.base.widget.TopBar;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

public abstract class BaseVMFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    private VB mBinding;

    /** The title bar: the first TopBar directly under the layout's root, or null when it has none. */
    @Nullable
    private TopBar mTopBar;

    /** The fragment's view model; every subclass provides it. */
    @NonNull
    public abstract VM getViewModel();

    public VB getBinding() {
        return mBinding;
    }

    public final VB getDataBinding() {
        return mBinding;
    }

    @Nullable
    public TopBar getTopBar() {
        return mTopBar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layoutFromBinding(), container, false);
        View root = mBinding.getRoot();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount() && mTopBar == null; i++) {
                if (group.getChildAt(i) instanceof TopBar) mTopBar = (TopBar) group.getChildAt(i);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /** Set-up after the binding is inflated; the default does nothing. */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** Leaves this screen as the back key would. */
    public void navigateBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private int layoutFromBinding() {
        Class<?> type = getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                        String name = ((Class<?>) arg).getSimpleName().replaceFirst("Binding$", "")
                                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                        return getResources().getIdentifier(name, "layout", requireContext().getPackageName());
                    }
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no binding class");
    }
}
