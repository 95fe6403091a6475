package com.lannoro.yp.fragment;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AboutAssistantActivity;
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.BusinessClaimActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.ConventionActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
import com.lannoro.yp.activity.ConventionMapActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.InviatationActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.RecruitmentActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.RoadActivity;
import com.lannoro.yp.activity.Sign_IntegralActivity;
import com.lannoro.yp.activity.TopicFavorableActivity;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Assistant;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MessageUtil;
import com.lannoro.yp.util.PermissionUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment with tool sections built from assistant lists and a category grid. Some
 * taps start activities directly, others send a numbered message to the fragment's handler for the
 * host to act on.
 */
public class HomeFragment extends DataProgressFragment {

    private LayoutInflater mLayoutInflater;

    @BindView(R.id.assistant_layout)
    LinearLayout assistantLayout;

    @BindView(R.id.category_listview)
    RecyclerView categoryListView;

    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Entries whose alias is "MORE" and whose activation is set become the trailing More tile of
     * the category grid.
     */
    private List<Category> category_More = new ArrayList<>();
    private List<CustomAdapter> assistantAdapterList;
    private HomeCategoryGridAdapter mHomeCategoryGridAdapter;
    private int i = 0;

    /**
     * Passed as the "assistantGroups" extra whenever AboutAssistantActivity is opened from a tool
     * tile.
     */
    private String assistant = null;

    /**
     * Each call appends one new section to assistantLayout, so calling it again adds sections
     * rather than replacing them. An empty list adds nothing at all.
     */
    private void updateAssistantView(String title, List<Assistant> assistants) {
        if (assistants.isEmpty()) {
            return;
        }
        View assistantView = mLayoutInflater.inflate(R.layout.home_assistant, null);
        assistantLayout.addView(assistantView);
        TextView textView = (TextView) assistantView.findViewById(R.id.title_textview);
        textView.setText(title);

        // The item layout is picked once, when the adapter is created, from the app language.
        final CustomAdapter assistantAdapter = new CustomAdapter<Assistant>(getActivity(), CustomApplication.isEN() ? R.layout.assistant_list_item_en : R.layout.assistant_list_item,
                assistants) {
            @Override
            public void convert(ViewHolder holder, int position, Assistant assistant) {
                // A title entry is the section's "more" tile: it shows its name with a fixed icon,
                // while normal entries load a remote icon by their title.
                if (assistant.isTitle) {
                    holder.setText(R.id.textview, assistant.name);
                    holder.getImageView(R.id.icon).setImageResource(R.drawable.home_more);
                } else {
                    holder.setText(R.id.textview, assistant.title);
                    mImageLoader.loadImage(assistant.icon,
                            holder.getImageView(R.id.icon), new CustomImageLoadingListener(true));
                }
            }
        };
        // Created on first use; it gains one adapter per non-empty section and is never cleared
        // here.
        if (assistantAdapterList == null) {
            assistantAdapterList = new ArrayList<>();
        }
        assistantAdapterList.add(assistantAdapter);

        GridView gridView = (GridView) assistantView.findViewById(R.id.assistant_gridview);
        gridView.setAdapter(assistantAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item ends the click with no navigation and no tracking.
                Assistant assistant = (Assistant) assistantAdapter.getItem(position);
                if (assistant == null) {
                    return;
                }
                // Title tiles return early, so they are never counted by the tracking call at the
                // end.
                if (assistant.isTitle) {
                    // The static handler is set before the activity starts so that the activity
                    // can message this fragment back.
                    AboutAssistantActivity.handler = handler;
                    Intent intent1 = new Intent(getActivity(), AboutAssistantActivity.class);
                    intent1.putExtra("assistantGroups", HomeFragment.this.assistant);
                    startActivity(intent1);
                    return;
                } else {
                    // Matching is case-insensitive, but the map type below is cut from the alias
                    // as stored, keeping its case. For example, "CityMap-parking" gives type
                    // "parking".
                    String alias = assistant.alias.toUpperCase();
                    if (alias.indexOf("CITYMAP") != -1) {
                        String[] aliases = assistant.alias.split("-");

                        // An alias without a dash does nothing except tracking.
                        if (aliases.length > 1) {
                            // Request Permission!!!
                            if (PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1003)) {
                                Intent intent1 = new Intent(getActivity(), HomeMapActivity.class);
                                intent1.putExtra("type", aliases[1]);
                                startActivity(intent1);
                            }
                        }
                    } else if ("EVENT".equals(alias)) {
                        IntentBuilder.startEventListActivity(getActivity(), assistant.title);
                    } else if ("PROMOTION".equals(alias)) {
                        // "PROMOTION" and "PRECEIVE" both send message 115; the receiver tells
                        // them apart only by the bundle that "PRECEIVE" adds.
                        MessageUtil.SendMessage(handler, 115);
                    } else if ("WEATHER".equals(alias)) {
                        IntentBuilder.startWeatherActivity(getActivity(), assistant.title, true);
                    } else if ("PARK".equals(alias)) {
                        // Outside Macau, or without a known location, a fixed default point is used
                        if (CustomApplication.getLocation() != null) {
                            if (CustomApplication.getLocation().city != null && !CustomApplication.getLocation().city.equals("")) {
                                // The city is tested for both the simplified and the traditional
                                // spelling. Only then are the device's own coordinates used.
                                if (CustomApplication.getLocation().city.indexOf("澳门") >= 0 || CustomApplication.getLocation().city.indexOf("澳門") >= 0) {
                                    IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, true, 51));
                                } else {
                                    IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, 51));
                                }
                            } else {
                                IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, 51));
                            }
                        } else {
                            IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, 51));
                        }
                    } else if ("SHUTTLE".equals(alias)) {
                        IntentBuilder.startShuttleRouteListActivity(getActivity(), assistant.title, true);

                    } else if ("WIFI".equals(alias)) {
                        IntentBuilder.startWifiStationListActivity(getActivity(), assistant.title, true);

                    } else if ("BUSINESSRECRUIT".equals(alias)) {
                        IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);

                    } else if ("BUSINESSREGIST".equals(alias)) {

                        // A non-empty UserInfos list counts as logged in; otherwise the user is
                        // sent to log in first.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(getActivity(), BusinessClaimActivity.class);
                        } else {
                            showToast(getString(R.string.Please_login));
                            Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent1);
                        }
                    } else if ("BUSINFO".equals(alias)) {
                        Intent intent1 = new Intent(getActivity(), BusInformationActivity.class);
                        intent1.putExtra("HOME", "HOME");
                        startActivity(intent1);
                    } else if ("ABOUT".equals(alias)) {
                        AboutAssistantActivity.handler = handler;
                        Intent intent1 = new Intent(getActivity(), AboutAssistantActivity.class);
                        intent1.putExtra("assistantGroups", HomeFragment.this.assistant);
                        startActivity(intent1);
                    } else if (alias.equals("TRANSINFOMATION")) {
                        IntentBuilder.startActivity(getActivity(), RoadActivity.class);
                    } else if ("PRECEIVE".equals(alias)) {
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "1");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else {
                        // Any unknown alias falls back to its website in a web view, or to loading
                        // the entry's detail by id.
                        if (!TextUtils.isEmpty(assistant.website)) {
                            IntentBuilder.startWebViewActivity(getActivity(), assistant.title, assistant.website, null, assistant.icon, true, true);
                        } else {
                            getAssistantDetail(assistant.id, assistant.title);
                        }

                    }

                }
                // This runs for every non-title tap, including those where nothing was opened,
                // such as a denied permission.
                GAUtils.trackClickYPTools(assistant.title);
            }
        });

        // Keeps the screen at the top after each section is added.
        mNestedScrollView.scrollTo(0, 0);

    }


    /**
     * Appends at least one More tile to the caller's list, so that list is changed in place. The
     * grid's click handling relies on the last item being a More tile.
     */
    private void updateCategoryGridView(final List<Category> categories) {


        // Visibility is decided before the More tile is added, so an empty input hides the grid.
        if (categories.isEmpty()) {
            categoryListView.setVisibility(View.GONE);
        } else {
            categoryListView.setVisibility(View.VISIBLE);
        }
        boolean isHave = false;
        if (category_More.size() > 0) {
            for (int i = 0; i < category_More.size(); i++) {
                // Every MORE entry with an activation adds its own tile; the plain More tile is
                // added only when none matched.
                if (category_More.get(i).alias.equals("MORE") && !TextUtils.isEmpty(category_More.get(i).activation)) {
                    isHave = true;
                    categories.add(new Category(0L, getString(R.string.More_), category_More.get(i).activation, true));
                }
            }
            if (!isHave) {
                Category category = new Category(0L, getString(R.string.More_), true);
                categories.add(category);
            }
        } else {
            Category category = new Category(0L, getString(R.string.More_), true);
            categories.add(category);
        }
        // The adapter is created once; later calls hand it the new list. The listener is
        // reattached each time, so it always reads the latest list.
        if (mHomeCategoryGridAdapter == null) {
            mHomeCategoryGridAdapter = new HomeCategoryGridAdapter(getActivity(), categories, 0);
            categoryListView.setAdapter(mHomeCategoryGridAdapter);
        } else {
            mHomeCategoryGridAdapter.notifyChanged(categories);
        }
        mHomeCategoryGridAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("alias", "=========" + categories.get(position).alias);
                // The last position always sends message 113, whatever its alias.
                if (categories.size() - 1 == position) {
                    MessageUtil.SendMessage(handler, 113);
                    GAUtils.trackIndexCategory(getString(R.string.More_));
                } else {
                    Intent intent;
                    // Branches are tested in order. Exact "INDEX" aliases such as BOOTHINDEX,
                    // INDEX-MAP and SHOPPINGINDEX must stay above the generic INDEX branch, or
                    // they would open the map instead.
                    if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("HOUSE")) {
                        IntentBuilder.startActivity(getActivity(), HousingInformationActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PROMOTION")) {
                        MessageUtil.SendMessage(handler, 115);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("RECRUITMENT")) {
                        IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PRECEIVE")) {
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "1");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTH")) {
                        // Up to API 28 the location permissions are requested here. The request
                        // does not block, so ConventionActivity starts whether or not they are
                        // granted.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1003);

                        }
                        IntentBuilder.startActivity(getActivity(), ConventionActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTHINDEX")) {
                        intent = new Intent(getActivity(), ConventionDetailActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTHMAP")) {
                        // Both screens start; the map is started last and ends up on top, so going
                        // back returns to the detail screen.
                        intent = new Intent(getActivity(), ConventionDetailActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                        intent = new Intent(getActivity(), ConventionMapActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BUSINFO")) {
                        intent = new Intent(getActivity(), BusInformationActivity.class);
                        intent.putExtra("HOME", "HOME");
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("INDEX-MAP")) {
                        if (PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1003)) {
                            IntentBuilder.startActivity(getActivity(), HomeMapActivity.class);
                        }
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PROMOTION-TEAM")) {
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "2");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("TOPIC-PROMOTION-TEAM")) {
                        intent = new Intent(getActivity(), TopicFavorableActivity.class);
                        intent.putExtra("code", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (categories.get(position).alias.equals("SHOPPINGINDEX")) {
                        MessageUtil.SendMessage(handler, 117);
                    } else if (categories.get(position).alias.indexOf("INDEX") != -1) {
                        // The last dash-separated piece becomes the map type, for example
                        // "INDEX-FOOD" gives "FOOD".
                        String[] aliases = categories.get(position).alias.split("-");

                        if (aliases.length > 0) {
                            if (PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1003)) {
                                intent = new Intent(getActivity(), HomeMapActivity.class);
                                intent.putExtra("type", aliases[aliases.length - 1]);
                                startActivity(intent);
                            }
                        }
                    } else if (categories.get(position).alias.equals("EVENT")) {
                        // Events open with an empty title here, unlike the tool tile, which passes
                        // its own title.
                        IntentBuilder.startEventListActivity(getActivity(), "");
                    } else if (categories.get(position).alias.equals("SCOREEXCHANGE")) {
                        IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);

                    } else if (categories.get(position).alias.equals("IMVITEFRI")) {
                        IntentBuilder.startActivity(getActivity(), InviatationActivity.class);
                        GAUtils.trackPage("邀請好友");
                    } else if (categories.get(position).alias.equals("BREGIST")) {
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(getActivity(), BusinessClaimActivity.class);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    } else if (categories.get(position).alias.equals("TRANSINFOMATION")) {
                        IntentBuilder.startActivity(getActivity(), RoadActivity.class);
                    } else if (categories.get(position).alias.equals("ASSEMBLE") || categories.get(position).alias.equals("TOPIC-PROMOTION-TEAM-ASSEMBLE")) {
                        intent = new Intent(getContext(), RecruitmentContactActivity.class);
                        intent.putExtra("SpellGroupon", "SpellGroupon");
                        // "code" is added only when a target is set; otherwise the activity
                        // receives just the SpellGroupon flag.
                        if (!TextUtils.isEmpty(categories.get(position).targetLocation)){
                            intent.putExtra("code", categories.get(position).targetLocation);
                        }
                        startActivity(intent);
                    } else {
                        // Any other alias opens the business list for this category, with
                        // sub-category 0 and the home flag.
                        GAUtils.trackIndexCategory(categories.get(position).name);
                        intent = new Intent(getActivity(), BusinessFilterListActivity.class);
                        intent.putExtra("com.lannoro.yp.Title", categories.get(position).name);
                        intent.putExtra("com.lannoro.yp.CategoryId", categories.get(position).id);
                        intent.putExtra("com.lannoro.yp.SubCategoryId", 0);
                        intent.putExtra("home", "1");
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
