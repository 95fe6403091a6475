package com.lannoro.yp.activity;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.List;

/**
 * 添加商品
 */

public class GoodsAddActivity extends CustomActivity  implements RichTextEditor.OnDeleteImageListener{

    public AlertDialog builder;

    @BindView(R.id.goods_goodsSpecifications_layout)
    RowLayout goods_goodsSpecifications_layout;
    @BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;
    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;

    private ClearEditText specifications_edtx_;
    private ClearEditText inventory_edtx_;
    private ClearEditText inventory_edtx_price;
    private ClearEditText inventory_edtx_vipPrice;
    private RowLayout existing_row_Inventory;
    private LinearLayout specifications_layout;
    private LinearLayout goods_inventory_layout;
    private LinearLayout specifications_inventory_layout;
    private LinearLayout existing_Inventory_layout;

    private RollerDialog specificationsDialog;


    private List<TagTextView> Inventorys_li;
    private List<TagTextView> Inventorys_li2;

    /** 商品規格 */
    private List<BeanPurchaseServices> GoodsSpecificationsList;

    /**
     * 規格明細
     */
    private List<BeanPurchaseServices> goodsSpecificationsVals;
    /**
     * 庫存
     */
    private List<BeanPurchaseServices> goodsInventorys;



    private ShoppingCartForm goodsAdminInventoryForm;// 庫存資料
    /**
     * Running totals filled by SpecificationsInventoryView2: total stock and the lowest price,
     * where 0 means no price seen.
     */
    private int supCount;
    private double priceTotal;

    private String InventoryContent;
    private int index;

    /**
     * Builds and shows the specification/inventory bottom dialog. Each call inflates a fresh view
     * and rebinds the view fields to it.
     */
    public void SpecificationsDialog(){
        // Tags and selected ids left from an earlier opening are dropped so they do not mix with
        // this view's tags.
        Inventorys_li.clear();
        goodsAdminInventoryForm.specificationsValIds.clear();
        View view = LayoutInflater.from(this).inflate(R.layout.goods_specifications_dialog, null);
        ImageView specifications_iv_delete = view.findViewById(R.id.specifications_iv_delete);
        specifications_edtx_ = view.findViewById(R.id.specifications_edtx_);
        inventory_edtx_ = view.findViewById(R.id.inventory_edtx_);
        inventory_edtx_price = view.findViewById(R.id.inventory_edtx_price);
        inventory_edtx_vipPrice = view.findViewById(R.id.inventory_edtx_vipPrice);
        Button specifications_btn_add = view.findViewById(R.id.specifications_btn_add);
        Button inventory_btn_add = view.findViewById(R.id.inventory_btn_add);
        Button specifications_save = view.findViewById(R.id.specifications_save);
        existing_row_Inventory = view.findViewById(R.id.existing_row_Inventory);
        specifications_layout = view.findViewById(R.id.specifications_layout);
        goods_inventory_layout = view.findViewById(R.id.goods_inventory_layout);
        specifications_inventory_layout = view.findViewById(R.id.specifications_inventory_layout);
        existing_Inventory_layout = view.findViewById(R.id.existing_Inventory_layout);
        LinearLayout recommended_Inventory_layout = view.findViewById(R.id.recommended_Inventory_layout);
        RowLayout recommended_row_Inventory = view.findViewById(R.id.recommended_row_Inventory);

        specifications_edtx_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specifications_edtx_.requestFocus();
                specifications_edtx_.setFocusable(true);//设置输入框可聚集
                specifications_edtx_.setFocusableInTouchMode(true);//设置触摸聚焦
            }
        });


        // 推荐规格
        if (GoodsSpecificationsList.size()>0){
            recommended_Inventory_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < GoodsSpecificationsList.size(); i++) {
                TagTextView textView = createTextView(mContext,GoodsSpecificationsList.get(i).getId()+"",GoodsSpecificationsList.get(i).getName(),false);
                textView.tag_iv_delete.setVisibility(View.GONE);
                textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new specification cannot be added while any inventory entry exists.
                        // The existing inventory must be deleted first.
                        if (goodsInventorys.size()>0){
                            MyLog.e("庫存數量","========="+goodsInventorys.size());
                            showAlertDialog("請先刪除庫存規格");
                        }else{
                            SaveSpecifications(textView.tag_tv_content.getText().toString());
                        }
                    }
                });
                textView.setSelcet(2,false);
                recommended_row_Inventory.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }


        // 顯示已經有的規格
       if (goodsSpecificationsVals.size()>0){
            for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                // Selection flags are reset, and each spec gets its list position as index, before
                // its views are built.
                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                }
                goodsSpecificationsVals.get(i).index=i;
                specificationsView(goodsSpecificationsVals.get(i));
                InventoryView(goodsSpecificationsVals.get(i));
            }
        }

        // 顯示庫存
        if (goodsInventorys.size()>0){
            // The main layout is emptied before initInventoryView so the inventory tags are
            // rebuilt rather than appended.
            goods_goodsSpecifications_layout.removeAllViews();
            initInventoryView();
        }else{
            // With no inventory entries, the plain count switch is turned on and the count field
            // gets focus.
            goods_switch_btn.setChecked(true);
            goods_switch_btn.setEnabled(true);
            goods_edtx_count.requestFocus();
            goods_edtx_count.setFocusable(true);//设置输入框可聚集
            goods_edtx_count.setFocusableInTouchMode(true);//设置触摸聚焦
        }


        specifications_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInventorys.size()>0){
                    MyLog.e("庫存數量","========="+goodsInventorys.size());
                    showAlertDialog("請先刪除庫存規格");
                }else{
                    SaveSpecifications(specifications_edtx_.getText().toString());
                }

            }
        });

        inventory_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inventory_edtx_.getText().toString())){
                    showAlertDialog("請輸入庫存");
                }else if (TextUtils.isEmpty(inventory_edtx_price.getText().toString())){
                    showAlertDialog("請輸入價格");
                }else{

                    goodsAdminInventoryForm.operation = "SAVE";
                    // Non-numeric text in these fields throws NumberFormatException. Only stock
                    // and price are checked for emptiness.
                    goodsAdminInventoryForm.price = Double.valueOf(inventory_edtx_price.getText().toString());
                    // The VIP price is optional. When it is left empty, the form keeps whatever
                    // vipPrice it already had.
                    if (!TextUtils.isEmpty(inventory_edtx_vipPrice.getText().toString())) {
                        goodsAdminInventoryForm.vipPrice = Double.valueOf(inventory_edtx_vipPrice.getText().toString());
                    }
                    goodsAdminInventoryForm.inventoryCount = Integer.valueOf(inventory_edtx_.getText().toString());
                    getGoodsAdminInventoryApply(0);
                }

            }
        });


        specifications_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsDialog.dismiss();
            }
        });
        specifications_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsDialog.dismiss();
            }
        });


        // Only one dialog is shown at a time. A call made while one is showing leaves that dialog
        // in place.
        if (specificationsDialog != null && specificationsDialog.isShowing()) {
            return;
        }
        specificationsDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        specificationsDialog.setContentView(view);
        specificationsDialog.show();
    }

    private String ID="";;
    private String id="";
    int i;
    private int status;
    /**
     * Walks an inventory tree depth-first. InventoryID and InventoryName carry the path so far.
     * Each level appends its value id with "," and its name with "/". For example, "" plus id 12
     * "Red" gives "12"/"Red", then id 34 "L" gives "12,34"/"Red/L". Only leaves, which have no
     * child inventories, produce output.
     */
    public void SpecificationsInventoryView2(BeanPurchaseServices beanPurchaseServices,int count,String InventoryID,String InventoryName){
        String ID="";
        String IName="";
        if (InventoryID.equals("")){
            ID=InventoryID+beanPurchaseServices.getGoodsSpecificationsVal().getId();
            IName=beanPurchaseServices.getGoodsSpecificationsVal().getName();
        }else{
            ID=InventoryID+","+beanPurchaseServices.getGoodsSpecificationsVal().getId();
            IName=InventoryName+"/"+beanPurchaseServices.getGoodsSpecificationsVal().getName();
        }

            if (beanPurchaseServices.getGoodsInventorys().size() > 0) {
                for (int i = 0; i < beanPurchaseServices.getGoodsInventorys().size(); i++) {
                    // status marks whether this child is the last in its parent's list. It is a
                    // shared field, so each deeper call overwrites it before the trimming step
                    // below reads it.
                    if ((i + 1) == beanPurchaseServices.getGoodsInventorys().size()){
                        status=1;
                    }else{
                        status=0;
                    }
                    SpecificationsInventoryView2(beanPurchaseServices.getGoodsInventorys().get(i),count,ID,IName);
                }
            } else {
                MyLog.e("InventoryName","===最後===="+IName);

                // supCount adds up stock over every leaf visited. It is never reset here, so
                // repeated walks keep adding to it.
                supCount+=beanPurchaseServices.getSupCount();


                // priceTotal 0 stands for "no price yet", so the first leaf always sets it. After
                // that it keeps the lowest leaf price, e.g. leaves 30, 25, 40 leave 25.
                if (priceTotal==0 || priceTotal>beanPurchaseServices.getPrice_()){
                    priceTotal=beanPurchaseServices.getPrice_();
                }

                // The tag text becomes "ids-stock-price-vipPrice", e.g. "12,34-5-30.0-25.0". The
                // delete handlers depend on the ids coming before the first "-".
                InventoryContent=beanPurchaseServices.getSupCount() +"-"+beanPurchaseServices. getPrice()+"-"+beanPurchaseServices.getVipPrice();
                String content = IName + "/庫存:" + beanPurchaseServices.getSupCount() + "/價格:" + beanPurchaseServices.getPrice() + "/會員價格:" + beanPurchaseServices.getVipPrice();

                // With count 1, a tag is added to the dialog's existing row, but only if that row
                // has been inflated. A tag is always added to the main specifications layout.
                if (count==1){
                    if (existing_row_Inventory!=null){

                        TagTextView textView= createTextView(this,ID+"-"+InventoryContent , content, false);
                        Inventorys_li.add(textView);
                        textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initGoodsInventorysTextView(textView);
                            }
                        });
                        textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Inventorys_li.remove(textView);
                                // Only the part before the first "-" is used. It holds one id or a
                                // comma list, and each id must parse as a Long or this throws.
                                String[] split = ((String) v.getTag()).split("-");
                                // The ids are cleared first so the DELETE request carries only
                                // this tag's value ids.
                                goodsAdminInventoryForm.specificationsValIds.clear();
                                if (split.length>0){
                                    if (split[0].indexOf(",")!=-1){
                                        String[] split1 = split[0].split(",");
                                        if (split1.length>0){
                                            for (int i = 0; i < split1.length; i++){
                                                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split1[i]));
                                            }
                                        }
                                    }else{
                                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split[0]));
                                    }
                                }
                                goodsAdminInventoryForm.operation = "DELETE";
                                getGoodsAdminInventoryApply(0);
                            }
                        });
                        existing_row_Inventory.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    TagTextView textView2= createTextView(this,ID+"-"+InventoryContent , content, false);
                    Inventorys_li2.add(textView2);
                    textView2.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the main layout before reopening stops SpecificationsDialog
                            // from adding a second copy of every tag.
                            if (goods_goodsSpecifications_layout!=null){
                                goods_goodsSpecifications_layout.removeAllViews();
                            }
                            SpecificationsDialog();

                        }
                    });
                    textView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Inventorys_li.remove(textView2);
                            String[] split = ((String) v.getTag()).split("-");
                            goodsAdminInventoryForm.specificationsValIds.clear();
                            if (split.length>0){
                                if (split[0].indexOf(",")!=-1){
                                    String[] split1 = split[0].split(",");
                                    if (split1.length>0){
                                        for (int i = 0; i < split1.length; i++){
                                            goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split1[i]));
                                        }
                                    }
                                }else{
                                    goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split[0]));
                                }
                            }
                            goodsAdminInventoryForm.operation = "DELETE";
                            getGoodsAdminInventoryApply(0);
                        }
                    });
                    goods_goodsSpecifications_layout.addView(textView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT));


                    // The path is trimmed by one level, or by two when status is 1. For example,
                    // "12,34,56" becomes "12,34" when status is 0. Names come from splitting
                    // content on "/", whose leading parts line up with the ids.
                    String ids = ID;
                    String ns = content;
                    String[] split = ids.split(",");
                    String[] split1 = ns.split("/");
                    if (split.length>0){
                        String text="";
                        String names="";
                        for (int i = 0; i < split.length; i++){
                            if (status==1){
                                if (i<split.length-2){
                                    if (text.equals("")){
                                        text=split[i];
                                        names=split1[i];
                                    }else{
                                        text=text+","+split[i];
                                        names=names+"/"+split1[i];
                                    }
                                }
                            }else{
                                if (i<split.length-1){
                                    if (text.equals("")){
                                        text=split[i];
                                        names=split1[i];
                                    }else{
                                        text=text+","+split[i];
                                        names=names+"/"+split1[i];
                                    }
                                }
                            }
                        }
                        InventoryContent="";
                    }

                }else{
                    MyLog.e("InventoryID","=========="+ID);
                    // Matching is by substring, so count 3 also matches an ID such as "13,45".
                    // Matching IDs are appended to the ID field with ",".
                    if (!TextUtils.isEmpty(ID) && ID.indexOf(count+"")!=-1){
                        if (this.ID.equals("")){
                            this.ID=ID;
                        }else{
                            this.ID=this.ID+","+ID;
                        }
                    }
                    id="";
                }
            }
    }


    /**
     * Only CAMERA is checked to decide whether to open the camera picker. When it is missing, all
     * listed permissions are requested together with request code 1.
     */
    public void applyWritePermission() {
        String[] strings = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        boolean sdCardExist = hasSdcard();
        if (sdCardExist) {
            //获取Android系统版本号
            int build = Build.VERSION.SDK_INT;
            int checkPermission = ContextCompat.checkSelfPermission(this, strings[0]);
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
//                通过或者图片
                ImagePicker(ImagePickType.ONLY_CAMERA, false);

            } else {
//                权限拒绝  申请权限
                int requestCode = 1;
                //由于安卓新版本权限的变化
                if (build >=33) {
                    // On SDK 33 and above, READ_MEDIA_IMAGES is requested as well.
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},requestCode);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},requestCode);
                }

            }
        } else {
            // Duration 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(this, "设备没有SD卡", 0).show();
        }

    }


}
