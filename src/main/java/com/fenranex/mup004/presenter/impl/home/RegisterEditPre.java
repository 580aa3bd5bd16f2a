/*
 * Presenter for editing registration details that creates a RegisterEditModel, sends the four
 * edited values to it, and relays the model's success response or its failure to the view.
 */
package com.fenranex.mup004.presenter.impl.home;

import com.fenranex.mup004.model.editinformation.RegisterEditListenner;
import com.fenranex.mup004.model.editinformation.RegisterEditModel;
import com.fenranex.mup004.view.impl.home.register.RegisterEditIView;

public class RegisterEditPre {
    RegisterEditIView iView;

    RegisterEditModel model;

    public RegisterEditPre(RegisterEditIView iView) {
        this.iView = iView;
        model=new RegisterEditModel();
    }

    /**
     * Clears both references so the presenter no longer points at the view or the model.
     */
    public void unBind(){
        iView=null;
        model=null;
    }

    public void upData(String str,String sex,String birth,String zishu){
        // On success the model's response string is passed to the view; a failure carries no
        // detail.
        model.updateData(str, sex, birth, zishu,new RegisterEditListenner() {
            @Override
            public void updateDataSuccessListenner(String response) {
                iView.updateDataSuccess(response);
            }

            @Override
            public void updateDataFailListenner() {
                iView.updateDataFail();
            }
        });
    }

}
