/*
 * Maps this app's data-binding layouts to their binding classes, and back again. getDataBinder
 * turns a layout resource id into a local index from 1 to 57 through layoutIdLookup. It then
 * checks the root view's tag against the single string expected for that layout and constructs the
 * matching binding. getLayoutId works the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString names bindable variable ids from InnerBrLookup.
 * collectDependencies lists thirteen further mappers for modules whose layouts are not in these
 * tables. All three tables are filled once in static initializers and are only read afterwards by
 * the methods here.
 */
package com.draririo.measurementofmuaccuracy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draririo.measurementofmuaccuracy.databinding.BaseFragmentListBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.BaseItemRecyclerBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.CityItemBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogAdBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogAddListLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogAngleMeasureTipsBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogAreaLineLengthInputBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogBaseLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogDeviationTipsBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogHeightInputBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogHintLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogImgLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.DialogMeasurementResultLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.EmptyListLayoutBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentAiBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentAngleMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaResultBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentAreaTakePhotoBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentCityAddTempBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentCityManageTempBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentCompassBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentDecibelMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceResultBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentDistanceTurorialBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentFlashLightBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightResultBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentHeightTutorialBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentHomePageBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentLevelMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentLightSensorBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentMineBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentRecordDetailsBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentRulerMeasureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentSearchCityTempBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentTabHomeBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentTemperatureBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentTestBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentTestTab2BindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentTestTabBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.FragmentVipBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemDialogBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemGoodBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemRecordBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemRecordPicBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemSearchBeanBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.ItemTestBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.MineItemBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.RecordFragmentListBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.SearchAddressFragmentListBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.SearchItemBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.TempItemCityManageBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.TestFragmentListBindingImpl;
import com.draririo.measurementofmuaccuracy.databinding.WeatherCityManageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module only. Layouts from other modules are not in its tables, so
 * for them both getDataBinder overloads return null and getLayoutId returns 0. The mappers that
 * collectDependencies returns are the ones that hold those entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a small local index that the switch in getDataBinder can
   * branch on. The capacity of 57 matches the 57 entries put below. Index 0 is never stored,
   * because SparseIntArray.get returns 0 for a missing key, and that 0 is how an unknown layout is
   * recognised.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(57);

  static {
    // Indices run from 1 to 57 in the order listed. Each index must equal the case label in both
    // getDataBinder switches that builds that layout's binding. Changing a number here without
    // changing its case would build the wrong binding class or reject the view.
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.base_fragment_list, 1);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.base_item_recycler, 2);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.city_item, 3);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_ad, 4);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_add_list_layout, 5);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_angle_measure_tips, 6);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_area_line_length_input, 7);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_base_layout, 8);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_deviation_tips, 9);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_height_input, 10);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_hint_layout, 11);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_img_layout, 12);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.dialog_measurement_result_layout, 13);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.empty_list_layout, 14);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_ai, 15);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_angle_measure, 16);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_area_measure, 17);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_area_result, 18);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_area_take_photo, 19);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_city_add_temp, 20);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_city_manage_temp, 21);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_compass, 22);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_decibel_measure, 23);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_measure, 24);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_result, 25);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_turorial, 26);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_flash_light, 27);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_height_measure, 28);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_height_result, 29);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_height_tutorial, 30);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_home_page, 31);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_level_measure, 32);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_light_sensor, 33);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_measure, 34);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_mine, 35);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_record_details, 36);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_ruler_measure, 37);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_search_city_temp, 38);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_tab_home, 39);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_temperature, 40);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_test, 41);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_test_tab, 42);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_test_tab2, 43);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.fragment_vip, 44);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_dialog, 45);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_good, 46);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_record, 47);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_record_pic, 48);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_search_bean, 49);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.item_test, 50);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.mine_item, 51);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.record_fragment_list, 52);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.search_address_fragment_list, 53);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.search_item, 54);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.temp_item_city_manage, 55);
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.test_fragment_list, 56);
    // Last entry, index 57. Adding a layout means adding four things: an entry here, a case in
    // getDataBinder, a tag entry in InnerLayoutIdLookup, and, if its binding takes a view array, a
    // case in the array overload.
    layoutIdLookup.put(com.draririo.measurementofmuaccuracy.R.layout.weather_city_manage_item, 57);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The result is null when the
   * layout is not one of this module's 57. If the layout is known, the view must carry exactly the
   * tag string listed for it, or an exception is thrown instead of a binding being returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id not listed above, yields 0 here.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only a positive index leads to a binding. With 0 the method skips straight to the final
    // return null, and the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from another
      // module's layout can therefore reach this method with any tag, or with none, and still just
      // get null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before any
      // case runs. It is not reported as a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 57 either returns a new binding or throws, so no known index falls
      // through to the null at the end. Each case compares the tag with the string first, as in
      // "x".equals(tag), so a tag that is not a String simply fails the comparison.
      switch(localizedLayoutId) {
        // Example: for R.layout.base_fragment_list the lookup gives 1. A root tag of
        // "layout/base_fragment_list_0" returns a new BaseFragmentListBindingImpl built from the
        // component and the view.
        case  1: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // The message names the layout being bound and includes the tag actually found. That
          // makes it easy to see which of two layouts got mixed up.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, view, R.layout.dialog_ad) looks up 4. If the view's
        // tag is "layout/city_item_0", the check fails and the exception reads "The tag for
        // dialog_ad is invalid. Received: layout/city_item_0". The view is not bound as a
        // city_item, even though that tag is valid for case 3.
        case  4: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_add_list_layout_0".equals(tag)) {
            return new DialogAddListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_list_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
            return new DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_area_line_length_input_0".equals(tag)) {
            return new DialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_deviation_tips_0".equals(tag)) {
            return new DialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deviation_tips is invalid. Received: " + tag);
        }
        // Each case accepts exactly one tag string. That string must be identical to the key
        // stored for the same layout in InnerLayoutIdLookup, or getLayoutId and getDataBinder
        // would disagree about that layout.
        case  10: {
          if ("layout/dialog_height_input_0".equals(tag)) {
            return new DialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_img_layout_0".equals(tag)) {
            return new DialogImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_measurement_result_layout_0".equals(tag)) {
            return new DialogMeasurementResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_measurement_result_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_ai_0".equals(tag)) {
            return new FragmentAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_angle_measure_0".equals(tag)) {
            return new FragmentAngleMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_angle_measure is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_area_measure_0".equals(tag)) {
            return new FragmentAreaMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_measure is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_area_result_0".equals(tag)) {
            return new FragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_result is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_area_take_photo_0".equals(tag)) {
            return new FragmentAreaTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_take_photo is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_city_add_temp_0".equals(tag)) {
            return new FragmentCityAddTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_add_temp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_city_manage_temp_0".equals(tag)) {
            return new FragmentCityManageTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage_temp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_decibel_measure_0".equals(tag)) {
            return new FragmentDecibelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decibel_measure is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_distance_measure_0".equals(tag)) {
            return new FragmentDistanceMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_measure is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_distance_result_0".equals(tag)) {
            return new FragmentDistanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_result is invalid. Received: " + tag);
        }
        // The layout name and the binding class name here are spelled the same way as in R.layout,
        // the tag string and the InnerLayoutIdLookup key. All four must stay consistent for a
        // match.
        case  26: {
          if ("layout/fragment_distance_turorial_0".equals(tag)) {
            return new FragmentDistanceTurorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_turorial is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_height_measure_0".equals(tag)) {
            return new FragmentHeightMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_measure is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_height_result_0".equals(tag)) {
            return new FragmentHeightResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_result is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_height_tutorial_0".equals(tag)) {
            return new FragmentHeightTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_tutorial is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_level_measure_0".equals(tag)) {
            return new FragmentLevelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_measure is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_light_sensor_0".equals(tag)) {
            return new FragmentLightSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_sensor is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_measure_0".equals(tag)) {
            return new FragmentMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_record_details_0".equals(tag)) {
            return new FragmentRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_details is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_ruler_measure_0".equals(tag)) {
            return new FragmentRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ruler_measure is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_search_city_temp_0".equals(tag)) {
            return new FragmentSearchCityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city_temp is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_temperature_0".equals(tag)) {
            return new FragmentTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_test_tab2_0".equals(tag)) {
            return new FragmentTestTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab2 is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_record_pic_0".equals(tag)) {
            return new ItemRecordPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_pic is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_search_bean_0".equals(tag)) {
            return new ItemSearchBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bean is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // mine_item is the one layout whose binding constructor takes an array of views rather
        // than a single view. It is also the only index the array overload of getDataBinder
        // handles.
        case  51: {
          if ("layout/mine_item_0".equals(tag)) {
            // The single root view is wrapped in a one-element array to fit the
            // MineItemBindingImpl constructor. Both overloads therefore build this binding the
            // same way.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/record_fragment_list_0".equals(tag)) {
            return new RecordFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_fragment_list is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/search_address_fragment_list_0".equals(tag)) {
            return new SearchAddressFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_address_fragment_list is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/temp_item_city_manage_0".equals(tag)) {
            return new TempItemCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_item_city_manage is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
        // Highest index, matching the last entry in layoutIdLookup. There is no default branch, so
        // an index above 57, had one been stored, would fall out of the switch and return null.
        case  57: {
          if ("layout/weather_city_manage_item_0".equals(tag)) {
            return new WeatherCityManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_city_manage_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that layoutIdLookup does not know, including ids of 0 and ids
    // from dependency modules. Null here means this mapper offers no binding; it does not signal
    // an error.
    return null;
  }

  /**
   * Array form of getDataBinder for a layout inflated into several root views. Only mine_item
   * (index 51) is handled. Any other layout id, known or not, ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guards views[0] below
    // against an index that does not exist.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, so an unknown layout id gives 0 and skips the
    // switch.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later are not examined here,
      // and the whole array is passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than index 51 leave this switch without a match. They are not rejected
      // with an exception; they fall through to the null below.
      switch(localizedLayoutId) {
        // Example: a two-element array whose first view has the tag "layout/mine_item_0", with
        // layoutId R.layout.mine_item, returns a MineItemBindingImpl over both views. The same
        // array with layoutId R.layout.item_good returns null.
        case  51: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Null for an empty array, an unknown layout, or a known layout that has no array form here.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into the R.layout id it belongs to. It
   * returns 0 when the tag is null or not one of the 57 keys.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. This keeps the 0-for-unknown result
    // consistent with the lookup below.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so a missing key gives null here rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException. Example: "layout/fragment_vip_0" returns R.layout.fragment_vip, while
    // "layout/fragment_vip_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its variable name using InnerBrLookup. Ids 0 to 26 have
   * names. Any other id gets null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No range check is done. A negative id, or one above 26, simply returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers for the other modules whose layouts and variables this mapper does not
   * cover. A new list with new mapper instances is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the thirteen add calls below, so the list does not grow
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the androidx data binding base adapters mapper. The remaining twelve are
    // the mappers of library modules identified only by their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Changing it affects only that returned copy, not later
    // calls.
    return result;
  }

  /**
   * Table of bindable variable names keyed by their integer ids, used only by convertBrIdToString
   * in this mapper.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 27 matches the entries put below, which use keys 0 through 26 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all" rather than to a variable declared in a layout. The named variables
      // start at id 1.
      sKeys.put(0, "_all");
      // From id 1 onward the names are listed in alphabetical order, with uppercase letters
      // sorting before lowercase ones. That is why "onclickAdd" comes after "onItemClickListener".
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClick");
      sKeys.put(18, "onItemClickListener");
      sKeys.put(19, "onclickAdd");
      sKeys.put(20, "page");
      sKeys.put(21, "position");
      sKeys.put(22, "title");
      sKeys.put(23, "titleColor");
      sKeys.put(24, "url");
      sKeys.put(25, "viewModel");
      // Last id, 26. A variable name missing from this table makes convertBrIdToString return null
      // for its id.
      sKeys.put(26, "vm");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the inverse of the tag checks in
   * getDataBinder. It is used only by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap with a capacity hint of 57, the number of entries below. Each key appears once, so
     * no entry overwrites another.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // The key must be the exact string that case 1 of getDataBinder compares against. The value
      // must be the same R.layout id that layoutIdLookup maps to 1. Keeping these three in step
      // lets a tag and a layout id be converted in either direction.
      sKeys.put("layout/base_fragment_list_0", com.draririo.measurementofmuaccuracy.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.draririo.measurementofmuaccuracy.R.layout.base_item_recycler);
      sKeys.put("layout/city_item_0", com.draririo.measurementofmuaccuracy.R.layout.city_item);
      sKeys.put("layout/dialog_ad_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_ad);
      sKeys.put("layout/dialog_add_list_layout_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_add_list_layout);
      sKeys.put("layout/dialog_angle_measure_tips_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_angle_measure_tips);
      sKeys.put("layout/dialog_area_line_length_input_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_area_line_length_input);
      sKeys.put("layout/dialog_base_layout_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_deviation_tips_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_deviation_tips);
      sKeys.put("layout/dialog_height_input_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_height_input);
      sKeys.put("layout/dialog_hint_layout_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_img_layout_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_img_layout);
      sKeys.put("layout/dialog_measurement_result_layout_0", com.draririo.measurementofmuaccuracy.R.layout.dialog_measurement_result_layout);
      sKeys.put("layout/empty_list_layout_0", com.draririo.measurementofmuaccuracy.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_ai_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_ai);
      sKeys.put("layout/fragment_angle_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_angle_measure);
      sKeys.put("layout/fragment_area_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_area_measure);
      sKeys.put("layout/fragment_area_result_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_area_result);
      sKeys.put("layout/fragment_area_take_photo_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_area_take_photo);
      sKeys.put("layout/fragment_city_add_temp_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_city_add_temp);
      sKeys.put("layout/fragment_city_manage_temp_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_city_manage_temp);
      sKeys.put("layout/fragment_compass_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_compass);
      sKeys.put("layout/fragment_decibel_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_decibel_measure);
      sKeys.put("layout/fragment_distance_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_measure);
      sKeys.put("layout/fragment_distance_result_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_result);
      sKeys.put("layout/fragment_distance_turorial_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_distance_turorial);
      sKeys.put("layout/fragment_flash_light_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_height_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_height_measure);
      sKeys.put("layout/fragment_height_result_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_height_result);
      sKeys.put("layout/fragment_height_tutorial_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_height_tutorial);
      sKeys.put("layout/fragment_home_page_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_level_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_level_measure);
      sKeys.put("layout/fragment_light_sensor_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_light_sensor);
      sKeys.put("layout/fragment_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_measure);
      sKeys.put("layout/fragment_mine_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_details_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_record_details);
      sKeys.put("layout/fragment_ruler_measure_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_ruler_measure);
      sKeys.put("layout/fragment_search_city_temp_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_search_city_temp);
      sKeys.put("layout/fragment_tab_home_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_temperature_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_temperature);
      sKeys.put("layout/fragment_test_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_test_tab2_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_test_tab2);
      sKeys.put("layout/fragment_vip_0", com.draririo.measurementofmuaccuracy.R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", com.draririo.measurementofmuaccuracy.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.draririo.measurementofmuaccuracy.R.layout.item_good);
      sKeys.put("layout/item_record_0", com.draririo.measurementofmuaccuracy.R.layout.item_record);
      sKeys.put("layout/item_record_pic_0", com.draririo.measurementofmuaccuracy.R.layout.item_record_pic);
      sKeys.put("layout/item_search_bean_0", com.draririo.measurementofmuaccuracy.R.layout.item_search_bean);
      sKeys.put("layout/item_test_0", com.draririo.measurementofmuaccuracy.R.layout.item_test);
      // mine_item has one tag entry like every other layout, even though its binding can also be
      // built from an array of views.
      sKeys.put("layout/mine_item_0", com.draririo.measurementofmuaccuracy.R.layout.mine_item);
      sKeys.put("layout/record_fragment_list_0", com.draririo.measurementofmuaccuracy.R.layout.record_fragment_list);
      sKeys.put("layout/search_address_fragment_list_0", com.draririo.measurementofmuaccuracy.R.layout.search_address_fragment_list);
      sKeys.put("layout/search_item_0", com.draririo.measurementofmuaccuracy.R.layout.search_item);
      sKeys.put("layout/temp_item_city_manage_0", com.draririo.measurementofmuaccuracy.R.layout.temp_item_city_manage);
      sKeys.put("layout/test_fragment_list_0", com.draririo.measurementofmuaccuracy.R.layout.test_fragment_list);
      // Last of the 57 tag entries, matching index 57 in layoutIdLookup and the final case in
      // getDataBinder. A layout present there but missing here would still bind, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/weather_city_manage_item_0", com.draririo.measurementofmuaccuracy.R.layout.weather_city_manage_item);
    }
  }
}
