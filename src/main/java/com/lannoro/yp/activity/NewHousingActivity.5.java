package com.lannoro.yp.activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Area;
import java.util.ArrayList;
import java.util.List;

public class NewHousingActivity extends BusinessBaseActivity {

  private List<String> roomlist = new ArrayList<>();
  private List<String> officelist = new ArrayList<>();
  private List<String> toiletlist = new ArrayList<>();
  private List<String> balconylist = new ArrayList<>();
  private List<String> yearlist = new ArrayList<>();
  private List<String> orientationlist = new ArrayList<>();
  private List<String> floorlist = new ArrayList<>();
  private List<String> renovationlist = new ArrayList<>();// 装修
  private List<String> elevatorlist = new ArrayList<>();// 电梯
  private List<String> sharingTypelist = new ArrayList<>();// 共享类型
  private List<String> peopleNumberlist = new ArrayList<>();// 人数
  private List<String> genderlist = new ArrayList<>();// 性别
  private List<String> officeTypelist = new ArrayList<>();// 办公类型
  private List<String> shopslist = new ArrayList<>();// 商铺类型
  private List<String> houselist = new ArrayList<>();// 房源类型
  private List<String> rentinglist = new ArrayList<>();// 出租类型
  private List<String> depositlist = new ArrayList<>();// 押金月份
  private List<String> layerlist = new ArrayList<>();// 楼层


  private List<Area> districtslist = new ArrayList<>();// 街道

  @BindView(R.id.housing_etx_address) EditText housing_etx_address;

  /**
   * Only appends to the lists and never clears them, so running it again adds a second copy of
   * every entry.
   */
  @Override
  public void init() {
    // Hides any open soft keyboard, then makes the address field unable to take focus, so it can't
    // be typed into or raise the keyboard.
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(housing_etx_address.getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    housing_etx_address.setFocusable(false);
    housing_etx_address.setFocusableInTouchMode(false);

    // Flattens the districts of every area into one list, in area order. Duplicates are kept, no
    // areas leaves it empty, and a null districts list makes addAll throw.
    int length = getAreas().size();
    for (int i = 0; i < length; i++) {
      Area item = (Area) getAreas().get(i);
      districtslist.addAll(item.districts);
    }
    // Makes 6 entries each, so the index equals the count. The last one reads "or more", e.g. i =
    // 5 gives "5房及以上".
    for (int i = 0; i < 6; i++) {
      if (i < 5) {
        roomlist.add(String.valueOf(i) + getString(R.string.Room));
        officelist.add(String.valueOf(i) + getString(R.string.Living_room));

      } else {
        roomlist.add(String.valueOf(i) + "房及以上");
        officelist.add(String.valueOf(i) + "廳及以上");
      }
    }
    // Makes 10 entries for 1 to 9 years plus "10年以上", so the year is index + 1.
    for (int i = 1; i < 11; i++) {
      if (i < 10) {
        yearlist.add(i + "年");
      } else {
        yearlist.add(i + "年以上");
      }
    }
    // Floors "1" to "49" come first and "-2", "-1" are appended after them, so the list has 51
    // entries. Only for the first 49 does position + 1 give the floor number.
    for (int i = 1; i < 50; i++) {
      layerlist.add(i + "");
    }
    layerlist.add("-2");
    layerlist.add("-1");
    orientationlist.add(getString(R.string.East));
    orientationlist.add(getString(R.string.West));
    orientationlist.add(getString(R.string.South));
    orientationlist.add(getString(R.string.North));
    orientationlist.add(getString(R.string.Southeast));
    orientationlist.add(getString(R.string.Southwest));
    orientationlist.add(getString(R.string.Northeast));
    orientationlist.add(getString(R.string.Northwest));
    // Index equals the count; the last entry covers 3 or more.
    balconylist.add("0露台");
    balconylist.add("1露台");
    balconylist.add("2露台");
    balconylist.add("3個及以上露台");
    toiletlist.add("0廁");
    toiletlist.add("1廁");
    toiletlist.add("2廁");
    toiletlist.add("3廁及以上");
    floorlist.add(getString(R.string.Low_floor));
    floorlist.add(getString(R.string.Multi_floor));
    floorlist.add(getString(R.string.Middle_floor));
    floorlist.add(getString(R.string.High_floor));
    floorlist.add(getString(R.string.Super_floor));
    renovationlist.add(getString(R.string.No_decoration));
    renovationlist.add(getString(R.string.Simple_decoration));
    renovationlist.add(getString(R.string.Fine_decoration));
    renovationlist.add(getString(R.string.Luxury_decoration));
    elevatorlist.add("有");
    elevatorlist.add("無");

    officeTypelist.add(getString(R.string.Simplex));
    officeTypelist.add(getString(R.string.Commercial_residential));
    officeTypelist.add(getString(R.string.Comprehensive));
    shopslist.add(getString(R.string.Commercial_shop));
    shopslist.add(getString(R.string.Maeket_shop));
    shopslist.add(getString(R.string.Community_shop));
    shopslist.add(getString(R.string.Shopping_mall));
    shopslist.add(getString(R.string.Street_shop));
    shopslist.add(getString(R.string.Stall));
    depositlist.add(getString(R.string.Detains_one));
    depositlist.add(getString(R.string.Detains_two));
    depositlist.add(getString(R.string.Detains_three));
    depositlist.add(getString(R.string.Detains_one_two));
    depositlist.add(getString(R.string.Detains_one_three));
    houselist.add(getString(R.string.Ordinary_residence));
    houselist.add(getString(R.string.Apartement));
    houselist.add(getString(R.string.Villa));
    houselist.add(getString(R.string.Other));
    // Starts with the same three labels as houselist, so those indexes match across the two lists.
    rentinglist.add(getString(R.string.Ordinary_residence));
    rentinglist.add(getString(R.string.Apartement));
    rentinglist.add(getString(R.string.Villa));
    rentinglist.add(getString(R.string.Serviced_apartment));
    rentinglist.add(getString(R.string.Commercial_building));
    rentinglist.add(getString(R.string.Other));
    sharingTypelist.add(getString(R.string.Rented));
    sharingTypelist.add(getString(R.string.This_room));
    sharingTypelist.add(getString(R.string.Housing_Empty));
    peopleNumberlist.add("1");
    peopleNumberlist.add("2");
    peopleNumberlist.add("3");
    peopleNumberlist.add(getString(R.string.people_More));
    genderlist.add(getString(R.string.Male));
    genderlist.add(getString(R.string.Female));
  }

}
