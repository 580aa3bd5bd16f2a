/*
 * Extends CommonViewModel with an empty on() method and adds no state.
 */
package com.fenranex.mine.selector.view;

import com.branetro.common.activity.CommonViewModel;

public class MineViewModel extends CommonViewModel {

    public void on() {

    }
}
