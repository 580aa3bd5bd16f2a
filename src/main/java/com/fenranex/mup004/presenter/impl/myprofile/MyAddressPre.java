/*
 * Connects an address-list view to MyAddressModel for listing addresses, creating and deleting
 * one, and setting or clearing the default. Every operation passes an anonymous
 * MyAddressIModelListenner, but each acts on only one pair of its callbacks. The list query uses
 * the fetch pair. The three write operations use the delete pair, which reaches the view as
 * deleteDataSuccess or deleteDataFail with a fixed Chinese message. iView and model are shared by
 * all calls. unBind nulls both, so late callbacks are ignored and no request may follow it.
 */
package com.fenranex.mup004.presenter.impl.myprofile;

import com.fenranex.mup004.model.myprofile.MyAddressIModelListenner;
import com.fenranex.mup004.model.myprofile.MyAddressModel;
import com.fenranex.mup004.view.impl.myprofile.MyAddressIView;

import java.util.List;
import java.util.Map;

public class MyAddressPre {


    MyAddressIView iView;
    MyAddressModel model;

    public MyAddressPre(MyAddressIView iView) {
        this.iView = iView;
        this.model = new MyAddressModel();
    }

    /**
     * Only the fetch callbacks act here. The list reaches the view as the model delivers it, as
     * rows of string-to-string maps.
     */
    public void getAddData(String userId,String token,String pageIndex,String pageSize) {
        model.getAddData(userId,token,pageIndex,pageSize, new MyAddressIModelListenner() {

            @Override
            public void fetchDataSuccessListenner(List<Map<String, String>> listDatas) {
                if (iView!=null){
                iView.fetchDataSuccess(listDatas);}
            }

            @Override
            public void fetchDataFailListenner() {
                if (iView!=null){
                iView.fetchDataFail();}
            }

            @Override
            public void deleteDataSuccessListenner() {

            }

            @Override
            public void deleteDataFailListenner() {

            }
        });
    }

   /**
    * type is final so the anonymous listener can read it, and it is also passed to the model. A
    * type of 1 selects the set-default messages (set succeeded or set failed). Any other value,
    * for example 0 or 2, selects the clear-default messages.
    */
   public void setAddData(String Addid,String id,String token,final int type) {
       model.setAddData(Addid,id,token,  new MyAddressIModelListenner() {
           @Override
           public void fetchDataSuccessListenner(List<Map<String, String>> listDatas) {

           }

           @Override
           public void fetchDataFailListenner() {

           }

           @Override
           public void deleteDataSuccessListenner() {
               if (iView!=null){
               if (type==1){
               iView.deleteDataSuccess("设置成功");
               }else {
                   iView.deleteDataSuccess("取消默认成功");
               }
               }
           }

           @Override
           public void deleteDataFailListenner() {
               if (iView!=null){
               if (type==1){
               iView.deleteDataFail("设置失败");
               }else {
                   iView.deleteDataFail("取消默认失败");
               }
               }}
       },type);
    }

    /**
     * All ten values go to the model in the same order. The outcome reaches the view through the
     * delete pair, with a create-succeeded or create-failed message.
     */
    public void newAddData (String userId,String username,
                                String phone,
                                String provcode,
                                String citycode ,
                                 String areacode,
                                 String address,
                                 String postcode ,
                                 String token,
                              String isdefault) {
        model.newAddData(userId,username,
                 phone,
                 provcode,
                 citycode ,
                 areacode,
                 address,
                 postcode,
                 token,isdefault, new MyAddressIModelListenner() {
                    @Override
                    public void fetchDataSuccessListenner(List<Map<String, String>> listDatas) {

                    }

                    @Override
                    public void fetchDataFailListenner() {

                    }

                    @Override
                    public void deleteDataSuccessListenner() {
                        if (iView!=null)
                        iView.deleteDataSuccess("新建成功");
                    }

                    @Override
                    public void deleteDataFailListenner() {
                        if (iView!=null)
                        iView.deleteDataFail("新建失败");
                    }
                });
    }

    /**
     * The outcome goes to the view as a deleted or delete-failed message, and the fetch callbacks
     * do nothing for this request.
     */
    public void deleteAddData(String userId,String Addid,String token) {
            model.deleteAddData(userId,Addid,token, new MyAddressIModelListenner() {
                @Override
                public void fetchDataSuccessListenner(List<Map<String, String>> listDatas) {

                }

                @Override
                public void fetchDataFailListenner() {

                }

                @Override
                public void deleteDataSuccessListenner() {
                    if (iView!=null){
                    iView.deleteDataSuccess("删除成功");}
                }

                @Override
                public void deleteDataFailListenner() {
                    if (iView!=null){
                    iView.deleteDataFail("删除失败");}
                }
            });
    }

    /**
     * After this, a callback from a request still in flight reaches no view, and calling any
     * request method throws NullPointerException because model is null.
     */
    public void unBind(){
        iView=null;
        model=null;
    }

}
