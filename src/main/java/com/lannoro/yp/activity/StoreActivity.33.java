package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    /**
     * Menu categories, each possibly holding subcategories. getCurrentCount and getCount track
     * rows shown against rows available per category.
     */
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    /**
     * Rows handed to the list adapter: section headers (viewType 0) followed by their items
     * (viewType 6).
     */
    private List<BeanPorcelainsGroups> goods_contents  = new ArrayList<>();
    /**
     * Items from the current page only.
     */
    private List<BeanPorcelainsGroups> mMap = new ArrayList<>();

    private int totalElements;

    private int page = 0;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods  = new ArrayList<>();
    /**
     * Loading state. 3 is the resting state, while 1 and 2 walk to neighbouring categories and end
     * back at 3 with isType set.
     */
    private int status_index = 3;
    /**
     * Set when the walk ends. The next pass in state 3 scrolls to the selected category and clears
     * it.
     */
    private boolean isType = false;

    private  int CurrentCount_ = -1;


    private String Viptoken="";

    /**
     * Takes one page of store goods and merges it into goods_contents. With a requested category
     * the page goes into that category's section; with none, each item goes into every matching
     * section. The method then decides whether to request the next page or a neighbouring
     * category.
     */
    public void setGoodsContent(boolean isRanking, JSONObject content, List<Long> tagsList,
                               List<Long> goodsHotTags, List<Long> goodsHotTagsSource,
                               boolean ActiveGovernWineLaw2) {
        // A null content changes nothing, not even the error view.
        if(content != null) {
            mMap.clear();
            // optInt gives 0 when totalElements is missing or not a number.
            totalElements = content.optInt("totalElements");
            MyLog.e("totalElements","====getShopsGoods======"+totalElements);
            // optJSONArray yields null for a missing key and for a non-array value. Either case,
            // or an empty array, leads to showError below.
            if (content.optJSONArray("content") != null && content.optJSONArray("content").length() > 0){
                MyLog.e("content","======="+content.optJSONArray("content"));
                goods_content_layout.setVisibility(View.VISIBLE);
                store_tv_layout.setVisibility(View.GONE);
                store_goods_content.setVisibility(View.VISIBLE);
                store_layout.setVisibility(View.GONE);
                List<BaseBean> mList = JSONUtils.getJSONArray(content.optJSONArray("content"));
                int ShopsMemberDiscountType = 0;
                boolean isShopsMember = false;

                // VIP pricing is read only when a Viptoken is held or no businessAdminId extra was
                // passed. Otherwise every item gets discount type 0 and no VIP flag.
                if (!TextUtils.isEmpty(Viptoken)||getIntent().getStringExtra("businessAdminId")==null) {


                    if (shopsMemberBase != null) {
                        MyLog.e("discountType","===列表==="+shopsMemberBase.optInt("discountType"));
                        ShopsMemberDiscountType = shopsMemberBase.optInt("discountType");
                    }
                    if (shopsMember != null) {//VIP商店
                        MyLog.e("shopsMember","===shopsMember===");
                        isShopsMember = true;
                    }

                }
                for (BaseBean bean : mList) {
                    BeanPorcelainsGroups spu = new BeanPorcelainsGroups(bean);

                    spu.setShopsMemberDiscountType(ShopsMemberDiscountType);
                    spu.setVip(isShopsMember);
                    // Any businessAdminId extra, even an empty string, switches items to free
                    // price type.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        spu.setFreePriceType(true);
                    }
                    // The cast cuts waitTime toward zero: 2.9 becomes 2.
                    spu.setWaitTime((int) bean.getFloat("waitTime"));

                    MyLog.e("設置","===ActiveGovernWineLaw==="+ActiveGovernWineLaw2);

                    spu.setActiveGovernWineLaw(ActiveGovernWineLaw2);

                    spu.setTotalElements(totalElements);
                    spu.setPage(page);
                    // Item rows use viewType 6. Section headers in goods_contents use viewType 0,
                    // and the searches below rely on that difference.
                    spu.viewType = 6;
                    if (!TextUtils.isEmpty(spu.getGoodsType())) {
                        // Coupon items are marked as covering all specifications.
                        if (spu.getGoodsType().equals("COUPON")) {
                            spu.setAllSpecifications(true);
                        }
                    }

                    // goods keeps every item across pages until loading ends and it is cleared.
                    // mMap holds only this page and is cleared on each call.
                    goods.add(spu);
                    mMap.add(spu);
                }
                // Later sources override earlier ones. A non-zero first entry of
                // goodsHotTagsSource beats goodsHotTags, which beats tagsList. Example: tagsList
                // [12], goodsHotTags empty and goodsHotTagsSource [0] give 12. A typeId of 0 means
                // no category was asked for and takes the whole-store branch below.
                long typeId = 0;
                if (tagsList.size() > 0) {
                    typeId = tagsList.get(0);
                }
                if (goodsHotTags.size() > 0) {
                    typeId = goodsHotTags.get(0);
                }
                if (goodsHotTagsSource.size() > 0 && goodsHotTagsSource.get(0) != 0) {
                    typeId = goodsHotTagsSource.get(0);
                }
                MyLog.e("goods_types","====="+goods_types.size());
                MyLog.e("typeId","====="+typeId);
                if (typeId != 0){
                    int this_Index = 0;
                    int secondary_Index = 0;
                    int count = 0;
                    String typeName = "";
                    // The loops never break, so when several categories match typeId the last one
                    // wins. With no match, this_Index and secondary_Index stay 0 and the first
                    // category is used below.
                    if (goods_types.size() > 0){
                        for (int j = 0; j < goods_types.size(); j++) {

                            if(goods_types.get(j).getSubCategories().size()>0){

                                for (int g = 0; g <goods_types.get(j).getSubCategories().size() ; g++) {
                                    // A subcategory with id -1 is matched by its selfCategoryId
                                    // instead of its id.
                                    if(goods_types.get(j).getSubCategories().get(g).getId()==-1) {
                                        if (typeId == goods_types.get(j).getSubCategories().get(g).getSelfCategoryId()) {
                                            typeName = goods_types.get(j).getSubCategories().get(g).getName();
                                            count = goods_types.get(j).getSubCategories().get(g).getCurrentCount();
                                            this_Index = j;
                                            secondary_Index = g;
                                        }
                                    }else {
                                        if (typeId == goods_types.get(j).getSubCategories().get(g).getId()) {
                                            typeName = goods_types.get(j).getSubCategories().get(g).getName();
                                            count = goods_types.get(j).getSubCategories().get(g).getCurrentCount();
                                            this_Index = j;
                                            secondary_Index = g;
                                        }
                                    }
                                }
                            }else {
                                // When hot tags are in play, only entries whose targetType is
                                // "goodsHotTag" are compared. Otherwise only entries with no
                                // targetType are compared, so a hot tag and a plain category
                                // sharing an id are kept apart.
                                if (goodsHotTags.size() > 0) {
                                    if (!TextUtils.isEmpty(goods_types.get(j).getTargetType()) && goods_types.get(j).getTargetType().equals("goodsHotTag")) {
                                        if (typeId == goods_types.get(j).getId()) {
                                            typeName = goods_types.get(j).getName();
                                            count = goods_types.get(j).getCurrentCount();
                                            this_Index = j;
                                        }
                                    }
                                }else {
                                    if (TextUtils.isEmpty(goods_types.get(j).getTargetType())) {
                                        if (typeId == goods_types.get(j).getId()) {
                                            typeName = goods_types.get(j).getName();
                                            count = goods_types.get(j).getCurrentCount();
                                            this_Index = j;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // Position of the section header (viewType 0) in goods_contents. The last
                    // match wins, and 0 is kept if none matches.
                    int index = 0;
                    for (int i = 0; i < goods_contents.size(); i++) {

                        if (goods_contents.get(i).viewType == 0){

                            // A header whose selfCategoryId is -1 matches on either its own id or
                            // its selfCategoryId. Other headers match on selfCategoryId alone and
                            // are filtered by targetType the same way as in the category search.
                            if(goods_contents.get(i).getSelfCategoryId()==-1) {

                                if((goods_contents.get(i).getId()==typeId)||(typeId == goods_contents.get(i).getSelfCategoryId())){
                                    index = i;
                                }
                            }else {
                                if (goodsHotTags.size() > 0) {
                                    if (!TextUtils.isEmpty(goods_contents.get(i).getTargetType()) && goods_contents.get(i).getTargetType().equals("goodsHotTag")) {
                                        if (typeId == goods_contents.get(i).getSelfCategoryId()) {
                                            index = i;
                                        }
                                    }
                                }else {
                                    if (TextUtils.isEmpty(goods_contents.get(i).getTargetType())) {
                                        if (typeId == goods_contents.get(i).getSelfCategoryId()) {
                                            index = i;
                                        }
                                    }
                                }
                            }

                        }

                    }
                    MyLog.e("mMap","====="+mMap.size());
                    MyLog.e("thisType"+goods_contents.get(index).getSelfCategoryName(),"==index==="+index);
                    MyLog.e("typeName","====="+typeName);
                    List<BeanPorcelainsGroups> goods_list = new ArrayList<>();
                    // Drops items already shown in the section. An item counts as present when its
                    // id matches a row from the header at index through currentCount rows after
                    // it. Example: index 5 and currentCount 3 check rows 5 to 8. Items not found
                    // go into goods_list, which then replaces mMap. With an empty goods_types, or
                    // a currentCount of 0, nothing is checked and every item is kept.
                    for (int i = 0; i < mMap.size(); i++) {
                        boolean isCorrect = false;
                        if (this_Index < goods_types.size() && goods_types.get(this_Index).getSubCategories().size() > 0) {

                            // The category's ActiveGovernWineLaw value overrides the
                            // ActiveGovernWineLaw2 set on each item while parsing. For a category
                            // without subcategories it is set only when the category's
                            // currentCount is above zero.
                            mMap.get(i).setActiveGovernWineLaw(goods_types.get(this_Index).isActiveGovernWineLaw());
                            if (secondary_Index < goods_types.get(this_Index).getSubCategories().size()) {
                                if (goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCurrentCount()>0) {
                                    int yCount = index + goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCurrentCount() + 1;
                                    for (int j = index; j < yCount; j++) {
                                        if (j < goods_contents.size()) {

                                            if (mMap.get(i).getId() == goods_contents.get(j).getId()) {
                                                isCorrect = true;
                                            }

                                        }
                                    }
                                }
                            }
                        } else {
                            if (this_Index < goods_types.size() && goods_types.get(this_Index).getCurrentCount() > 0) {
                                mMap.get(i).setActiveGovernWineLaw(goods_types.get(this_Index).isActiveGovernWineLaw());
                                int yCount = index + goods_types.get(this_Index).getCurrentCount() + 1;
                                for (int j = index; j < yCount; j++) {
                                    if (j < goods_contents.size()) {
                                        if (mMap.get(i).getId() == goods_contents.get(j).getId()) {
                                            isCorrect = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (!isCorrect) {
                            goods_list.add(mMap.get(i));
                        }
                    }
                    mMap.clear();
                    if (goods_list.size() > 0) {
                        mMap.addAll(goods_list);
                        MyLog.e("goods_","========"+goods_list.size());
                    }

                    if (mMap.size() > 0){
                        // index_ is where the filtered page goes: after the header and the rows
                        // already counted. Example: a header at 4 with count 3 gives 7, and with
                        // count 0 the step below moves it to 5, just past the header. count was
                        // read before currentCount is raised below, so it reflects the rows
                        // present before this page.
                        int index_ = index + count;
                        boolean isCount = false;
                        if (this_Index < goods_types.size() && goods_types.size() > 0) {
                            if (secondary_Index < goods_types.get(this_Index).getSubCategories().size()&&goods_types.get(this_Index).getSubCategories().size()>0) {
                                if (goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCurrentCount()>=goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCount()) {
                                    isCount = true;
                                }
                                MyLog.e("二級",goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCount() + "======" + goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCurrentCount());
                                goods_types.get(this_Index).getSubCategories().get(secondary_Index).setCurrentCount(goods_types.get(this_Index).getSubCategories().get(secondary_Index).getCurrentCount() + mMap.size());
                            }else {
                                if (goods_types.get(this_Index).getCurrentCount() >= goods_types.get(this_Index).getCount()) {
                                    isCount = true;
                                }
                                MyLog.e("一級",goods_types.get(this_Index).getCurrentCount() + "======" + goods_types.get(this_Index).getCurrentCount() + mMap.size());
                                goods_types.get(this_Index).setCurrentCount(goods_types.get(this_Index).getCurrentCount() + mMap.size());
                            }
                        }
                        // In the last category, if the row after the header is hidden (isShow
                        // false), the page goes directly after the header.
                        if (this_Index == goods_types.size() - 1) {//当前要选中的菜单是goods_types集合中的最后一组
                            if (index + 1 < goods_contents.size()) {
                                if (!goods_contents.get(index + 1).isShow) {
                                    index_ = index + 1;
                                }
                            }
                        }
                        // A count of 0 means the section has only its header, so the rows go one
                        // position past it.
                        if (count == 0) {
                            index_ = index_ + 1;
                        }

                        MyLog.e("分頁追加位置",typeName+ "======" + index_);
                        MyLog.e("goods_contents",(isCount ? 1 : 0)+"======="+goods_contents.size());
                        // When isCount is true the section already holds its full count, so the
                        // page is not inserted, but the adapter is still refreshed. currentCount
                        // has already been raised by mMap.size() above, whether or not the rows go
                        // in.
                        if (!isCount) {
                            goods_contents.addAll(index_, mMap);
                        }
                        setShoppingMallAdapterContent(isRanking);
                        setCount();
                    }

                    // With fewer than 100 items the category counts as fully loaded once the new
                    // rows plus the rows already shown reach totalElements. The page counter and
                    // the accumulated goods are then reset before the next category is picked.
                    // Example: count 20, 5 new rows and totalElements 25 give done. Because optInt
                    // yields 0 for a missing totalElements, that case always counts as done.
                    if (totalElements < 100) {
                        if (mMap.size() + count >= totalElements) {
                            CurrentCount_ = -1;
                                //加载完毕
                                MyLog.e("加載完畢","=========");
                                page = 0;
                                goods.clear();
                                if (goods_types.size() > 0) {
                                    MyLog.e("status_index"+status_index,isType+"====this_Index====="+this_Index);
                                    switch (status_index) {
                                        case 3:
                                            // Only a category holding fewer than 7 rows in total
                                            // pulls in a neighbour. The next subcategory is tried
                                            // first, then the next top-level category.
                                            if (count + mMap.size() < 7) {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    secondary_Index = secondary_Index + 1;
                                                    if (secondary_Index == goods_types.get(this_Index).getSubCategories().size()) {
                                                        this_Index = this_Index + 1;
                                                        if (this_Index < goods_types.size()&&goods_types.get(this_Index).getSubCategories().size()>0) {
                                                            twoTypeData(this_Index, 0);
                                                        } else {
                                                            loadTypeData(this_Index);
                                                        }
                                                    } else {
                                                        twoTypeData(this_Index, secondary_Index);
                                                    }
                                                } else {
                                                    this_Index = this_Index + 1;
                                                    if (this_Index < goods_types.size()) {
                                                        if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                            twoTypeData(this_Index, secondary_Index);
                                                        } else {
                                                            loadTypeData(this_Index);
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 2:
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    secondary_Index = secondary_Index + 1;
                                                    if (secondary_Index < goods_types.get(this_Index).getSubCategories().size()) {
                                                        twoTypeData(this_Index, secondary_Index);
                                                    } else {
                                                        isType = true;
                                                        status_index = 3;
                                                    }
                                                } else {
                                                    // A category without subcategories in state 2 jumps
                                                    // two places forward, or failing that two places
                                                    // back. this_Index and secondary_Index are locals,
                                                    // so these moves only pick the argument for the next
                                                    // load. Index 0 is never loaded from here because
                                                    // the check is > 0.
                                                    int next_Index = this_Index + 2;
                                                    if (next_Index < goods_types.size()) {
                                                        if (goods_types.get(next_Index).getSubCategories().size()>0) {
                                                            twoTypeData(next_Index, 0);
                                                        } else {
                                                            loadTypeData(next_Index);
                                                        }
                                                    } else {
                                                        this_Index = this_Index - 2;
                                                        if (this_Index > 0 && this_Index < goods_types.size()) {
                                                            if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                                twoTypeData(this_Index, 0);
                                                            } else {
                                                                loadTypeData(this_Index);
                                                            }
                                                        } else {
                                                            isType = true;
                                                            status_index = 3;
                                                        }
                                                    }
                                                }
                                            break;
                                        case 1:
                                            // State 1 walks forward one category at a time. Once
                                            // past the last one it switches to state 2 and works
                                            // on the previous category.
                                            this_Index = this_Index + 1;
                                            if (this_Index < goods_types.size()) {
                                                if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                                    secondary_Index = secondary_Index + 1;
                                                    if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                        twoTypeData(this_Index - 1, secondary_Index);
                                                    } else {
                                                        if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                            twoTypeData(this_Index, 0);
                                                        } else {
                                                            loadTypeData(this_Index);
                                                        }
                                                    }
                                                } else {
                                                    if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                        twoTypeData(this_Index, 0);
                                                    } else {
                                                        loadTypeData(this_Index);
                                                    }
                                                }

                                            } else {
                                                status_index = 2;
                                                if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                                    secondary_Index = secondary_Index + 1;
                                                    if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                        twoTypeData(this_Index - 1, secondary_Index);
                                                    } else {
                                                        isType = true;
                                                        status_index = 3;
                                                    }
                                                } else {
                                                    // 当前分类的前一个分类
                                                    this_Index = this_Index - 2;
                                                    if (this_Index > 0) {
                                                        loadTypeData(this_Index);
                                                    } else {
                                                        isType = true;
                                                        status_index = 3;
                                                    }
                                                }
                                            }
                                            break;
                                    }
                                }



                        } else {
                            MyLog.e("小于100大于50","======="+status_index);
                            MyLog.e("count"+count+mMap.size(),"===="+"totalElements==="+totalElements);
                            switch (status_index) {
                                case 3:
                                    if (count + mMap.size() < 7) {
                                        if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index == goods_types.get(this_Index).getSubCategories().size()) {
                                                this_Index = this_Index + 1;
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, 0);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            } else {
                                                twoTypeData(this_Index, secondary_Index);
                                            }
                                        } else {
                                            this_Index = this_Index + 1;
                                            if (this_Index < goods_types.size()) {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    MyLog.e("this_Index","==小于100大于50==="+(this_Index - 1));
                                                    MyLog.e("secondary_Index","==小于100大于50==="+secondary_Index);
                                                    twoTypeData(this_Index, secondary_Index);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            }

                                        }
                                    }
                                    break;
                                case 2:
                                    if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                        secondary_Index = secondary_Index + 1;
                                        if (secondary_Index < goods_types.get(this_Index).getSubCategories().size()) {
                                            twoTypeData(this_Index, secondary_Index);
                                        } else {
                                            isType = true;
                                            status_index = 3;
                                        }
                                    } else {
                                        int next_Index = this_Index + 2;
                                        if (next_Index < goods_types.size()) {
                                            if (goods_types.get(next_Index).getSubCategories().size()>0) {
                                                twoTypeData(next_Index, 0);
                                            } else {
                                                loadTypeData(next_Index);
                                            }
                                        } else {
                                            this_Index = this_Index - 2;
                                            if (this_Index > 0) {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, 0);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    this_Index = this_Index + 1;
                                    if (this_Index < goods_types.size()) {
                                        if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                twoTypeData(this_Index - 1, secondary_Index);
                                            } else {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, 0);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            }
                                        } else {
                                            if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                twoTypeData(this_Index, 0);
                                            } else {
                                                loadTypeData(this_Index);
                                            }
                                        }

                                    } else {
                                        status_index = 2;
                                        if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                twoTypeData(this_Index - 1, secondary_Index);
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        } else {
                                            // 当前分类的前一个分类
                                            this_Index = this_Index - 2;
                                            if (this_Index > 0) {
                                                loadTypeData(this_Index);
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        }
                                    }
                                    break;
                            }

                        }
                    }else {
                        // At 100 items or more, the next category is picked only while the
                        // accumulated goods are fewer than totalElements. page and goods are not
                        // reset on this path.
                        MyLog.e("大于100","===status_index===="+status_index);
                        if (totalElements > goods.size() && goods_types.size() > 0) {
                            switch (status_index) {
                                case 3:
                                    if (count + mMap.size() < 7) {
                                        if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index == goods_types.get(this_Index).getSubCategories().size()) {
                                                this_Index = this_Index + 1;
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {

                                                    twoTypeData(this_Index, 0);

                                                } else {
                                                    loadTypeData(this_Index);
                                                }

                                            } else {
                                                twoTypeData(this_Index, secondary_Index);
                                            }
                                        } else {
                                            this_Index = this_Index + 1;
                                            if (this_Index < goods_types.size()) {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, secondary_Index);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            }

                                        }
                                    }
                                    break;
                                case 2:
                                    if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                        secondary_Index = secondary_Index + 1;
                                        if (secondary_Index < goods_types.get(this_Index).getSubCategories().size()) {
                                            twoTypeData(this_Index, secondary_Index);

                                        } else {
                                            isType = true;
                                            status_index = 3;
                                        }
                                    } else {
                                        int next_Index = this_Index + 2;
                                        if (next_Index < goods_types.size()) {
                                            if (goods_types.get(next_Index).getSubCategories().size()>0) {
                                                twoTypeData(next_Index, 0);
                                            } else {
                                                loadTypeData(next_Index);
                                            }
                                        } else {
                                            this_Index = this_Index - 2;
                                            if (this_Index > 0) {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, 0);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    this_Index = this_Index + 1;
                                    if (this_Index < goods_types.size()) {
                                        if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                twoTypeData(this_Index - 1, secondary_Index);
                                            } else {
                                                if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                    twoTypeData(this_Index, 0);
                                                } else {
                                                    loadTypeData(this_Index);
                                                }
                                            }
                                        } else {
                                            if (goods_types.get(this_Index).getSubCategories().size()>0) {
                                                twoTypeData(this_Index, 0);
                                            } else {
                                                loadTypeData(this_Index);
                                            }
                                        }

                                    } else {
                                        status_index = 2;
                                        if (goods_types.get(this_Index - 1).getSubCategories().size()>0) {
                                            secondary_Index = secondary_Index + 1;
                                            if (secondary_Index < goods_types.get(this_Index - 1).getSubCategories().size()) {
                                                twoTypeData(this_Index - 1, secondary_Index);
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        } else {
                                            // 当前分类的前一个分类
                                            this_Index = this_Index - 2;
                                            if (this_Index > 0) {
                                                loadTypeData(this_Index);
                                            } else {
                                                isType = true;
                                                status_index = 3;
                                            }
                                        }
                                    }
                                    break;
                            }

                        }
                    }
                }else {
                    // Whole-store mode: each page item is placed under every matching section
                    // header rather than under one selected section.
                    boolean isOne = false;
                    if (goods_types.size() > 0) {
                        // A single category with id -1 means the list has no real sections, so the
                        // page is appended as is.
                        if (goods_types.size() == 1 && goods_types.get(0).getId() == -1) {
                            goods_contents.addAll(mMap);
                            setShoppingMallAdapterContent(isRanking);
                            setCount();
                            isOne = true;
                        }
                        if (!isOne) {
                            for (int i = 0; i < goods_types.size(); i++) {
                                List<BeanPorcelainsGroups> goods_list = new ArrayList<>();
                                if (goods_types.get(i).getSubCategories().size() > 0) {
                                    for (int k = 0; k < goods_types.get(i).getSubCategories().size(); k++) {
                                        goods_list.clear();
                                        boolean isCorrect = false;
                                        for (int j = 0; j < mMap.size(); j++) {
                                            // For a subcategory with id -1, items match on its
                                            // selfCategoryId. Otherwise the subcategory's id is
                                            // compared with the item's selfCategoryId. goods_list
                                            // is cleared for each subcategory, so each header
                                            // receives only its own items.
                                            if (goods_types.get(i).getSubCategories().get(k).getId() == -1) {
                                                if (mMap.get(j).getSelfCategoryId() == goods_types.get(i).getSubCategories().get(k).getSelfCategoryId()) {
                                                    mMap.get(j).setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                    goods_list.add(mMap.get(j));
                                                    isCorrect = true;
                                                }
                                            }else {
                                                if (goods_types.get(i).getSubCategories().get(k).getId() == mMap.get(j).getSelfCategoryId()) {
                                                    mMap.get(j).setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                    goods_list.add(mMap.get(j));
                                                    isCorrect = true;
                                                }
                                            }

                                        }
                                        MyLog.e("過濾二級商品"+goods_list.size(),"======="+goods_types.get(i).getSubCategories().get(k).getName());
                                        if (isCorrect) {
                                            MyLog.e("二級"+goods_types.get(i).getSubCategories().get(k).getName(),goods_types.get(i).getSubCategories().get(k).getCount() + "======" + goods_list.size());
                                            // Rows are inserted only while currentCount is below
                                            // count. The counter then grows by the whole batch, so
                                            // it can pass count. Example: count 10, currentCount 8
                                            // and a batch of 5 give 13.
                                            if (goods_list.size() > 0 && goods_types.get(i).getSubCategories().get(k).getCurrentCount() < goods_types.get(i).getSubCategories().get(k).getCount()) {
                                                goods_types.get(i).getSubCategories().get(k).setCurrentCount(goods_types.get(i).getSubCategories().get(k).getCurrentCount() + goods_list.size());
                                                if (goods_contents.size() > 0) {
                                                    for (int l = 0; l < goods_contents.size(); l++) {
                                                        if (goods_contents.get(l).viewType == 0) {
                                                            if (!goods_contents.get(l).isOneLevel) {
                                                                // Only two-level headers (isOneLevel false) are
                                                                // considered. Inserted items have viewType 6, so
                                                                // this loop, which keeps running over the grown
                                                                // list, never matches them as headers.
                                                                if ((goods_types.get(i).getSubCategories().get(k).getId()==-1? goods_contents.get(l).getId() == goods_types.get(i).getSubCategories().get(k).getSelfCategoryId() : goods_contents.get(l).getSelfCategoryId() == goods_types.get(i).getSubCategories().get(k).getId())) {
                                                                        goods_contents.addAll(l + 1, goods_list);
                                                                    setShoppingMallAdapterContent(isRanking);
                                                                    setCount();
                                                                }
                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    goods_list.clear();
                                    for (int j = 0; j < mMap.size(); j++) {
                                        if (goods_types.get(i).getId() == -1) {
                                            // The id -1 category gathers items with selfCategoryId
                                            // 0 and no hot tags.
                                            if (mMap.get(j).getSelfCategoryId() == 0) {
                                                if (mMap.get(j).getGoodsHotTags().size() == 0) {
                                                    goods_list.add(mMap.get(j));
                                                }
                                            }
                                        } else {
                                            if (goods_types.get(i).getId() == mMap.get(j).getSelfCategoryId()) {
                                                mMap.get(j).setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                goods_list.add(mMap.get(j));
                                            } else {
                                                // An item from a different category is still placed
                                                // here when its hot tags contain this category's id,
                                                // so one item can appear under several sections.
                                                // ActiveGovernWineLaw is copied only on a category
                                                // match.
                                                if (mMap.get(j).getGoodsHotTags().size() > 0) {
                                                    boolean isHot = false;
                                                    for (int k = 0; k < mMap.get(j).getGoodsHotTags().size(); k++) {
                                                        if (goods_types.get(i).getId() == mMap.get(j).getGoodsHotTags().get(k)) {
                                                            isHot = true;
                                                        }
                                                    }
                                                    if (isHot) {
                                                        goods_list.add(mMap.get(j));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    MyLog.e("一級"+goods_types.get(i).getName(),goods_types.get(i).getCount() + "======" + goods_list.size());
                                    if (goods_list.size() > 0 && goods_types.get(i).getCurrentCount() < goods_types.get(i).getCount()) {
                                        goods_types.get(i).setCurrentCount(goods_types.get(i).getCurrentCount() + goods_list.size());
                                        if (goods_contents.size() > 0) {
                                            for (int j = 0; j < goods_contents.size(); j++) {
                                                if (goods_contents.get(j).viewType == 0) {
                                                    if (goods_contents.get(j).isOneLevel) {
                                                        // One-level headers are matched by name, not by id.
                                                        if (!TextUtils.isEmpty(goods_contents.get(j).getSelfCategoryName()) && goods_contents.get(j).getSelfCategoryName().equals(goods_types.get(i).getName())) {
                                                            goods_contents.addAll(j + 1, goods_list);
                                                            setShoppingMallAdapterContent(isRanking);
                                                            setCount();
                                                            if (status_index == 1) {
                                                                if (goods_types.get(i).getName().equals(getString(R.string.Other))) {
                                                                    ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                                                }
                                                            }

                                                        }

                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                    // Paging continues only for stores under 200 items. The next page is requested
                    // while the accumulated goods are fewer than totalElements. Example:
                    // totalElements 150 with 60 goods loaded requests page + 1. At 200 or more,
                    // nothing is requested here.
                    if (totalElements < 200) {
                        if (totalElements > goods.size()) {
                            page = page + 1;
                            getShopsGoods(true, ActiveGovernWineLaw2);
                        } else {
                            //加载完毕
                            page = 0;
                            goods.clear();
                            status_index = 3;
                        }

                    }
                }
                // This check reads status_index after the switch above may have changed it. A case
                // 1 that set 2 during this call therefore falls into the status_index == 2 branch
                // below and ends at 3 with isType set, all in one call. The states move 1 to 2,
                // then 2 to 3 with isType set, and only state 3 with isType scrolls the list to
                // the selected category.
                if (status_index == 3) {
                    if (isType) {
                        MyLog.e("isType","======="+isType);
                        isType = false;
                        for (int i = 0; i < goods_types.size(); i++) {

                            // Scrolls to the header of each selected category, and with several
                            // matches the last scroll wins. For a category with subcategories, the
                            // first subcategory's header is the target. When that subcategory's id
                            // is -1, its selfCategoryId is compared with the header's id;
                            // otherwise its id is compared with the header's selfCategoryId.
                            if (goods_types.get(i).isSelect()) {
                                for (int j = 0; j < goods_contents.size(); j++) {
                                    if (goods_contents.get(j).viewType == 0) {
                                        if (goods_types.get(i).getSubCategories().size() > 0) {
                                            long position = goods_types.get(i).getSubCategories().get(0).getId();
                                            long secondIndex = goods_contents.get(j).getSelfCategoryId();
                                            if(goods_types.get(i).getSubCategories().get(0).getId()==-1){
                                                position = goods_types.get(i).getSubCategories().get(0).getSelfCategoryId();
                                                secondIndex = goods_contents.get(j).getId();
                                            }
                                            if (position == secondIndex) {
                                                ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                            }
                                        } else {
                                            if (goods_types.get(i).getId() == goods_contents.get(j).getSelfCategoryId()) {
                                                ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else {
                    if (status_index == 2) {
                        isType = true;
                        status_index = 3;
                    }else {
                        if (status_index == 1) {
                            status_index = 2;
                        }
                    }
                }
            }else {
                showError();
            }

        }


    }

    @BindView(R.id.goods_content_layout)
    LinearLayout goods_content_layout;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;

	public void setHead(boolean isRanking) { }
    private JSONObject shopsMemberBase;
    private JSONObject shopsMember;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
}
