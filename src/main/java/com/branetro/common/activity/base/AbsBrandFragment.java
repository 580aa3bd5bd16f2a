package com.branetro.common.activity.base;

/**
 * Base of the fragments on the dark "brand" screens (BaseBrandViewModelFragment). It works as
 * AbsFragment: layout from getLayoutId(), main() once the view exists, MessageEvents to
 * dealEvent.
 */
public abstract class AbsBrandFragment extends AbsFragment {
}
