/*
 * Binds the home page layout to a HomePageFragment and its HomePageViewModel. The constructor
 * looks up thirteen views, the last a MapView, and wires one click dispatcher per button plus one
 * long-press listener. Setters and LiveData observers set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the visibilities and label
 * they affect. Taps come back through _internalCallbackOnClick with a numeric source id and act on
 * the page and view model at tap time, where the measure state decides which controls show and the
 * tracking state decides the start button label and whether a tap starts location tracking.
 */
package com.draririo.measurementofmuaccuracy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ahzy.base.util.FragmentStarter
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.draririo.measurementofmuaccuracy.BR
import com.draririo.measurementofmuaccuracy.data.adapter.ButtonStyler
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageViewModel
import com.draririo.measurementofmuaccuracy.module.home_page.LocationTrackListener
import com.draririo.measurementofmuaccuracy.module.home_page.OpenSearchAddressLambda
import com.draririo.measurementofmuaccuracy.module.home_page.RequestLocationLambda
import com.draririo.measurementofmuaccuracy.module.home_page.ShowNewMeasureDialogAction
import com.draririo.measurementofmuaccuracy.module.home_page.RequestLocationAction
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.RecordListFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import bindingutil.BindingViewUtils

import toast.MessageToaster

import bindingadapter.ViewBindingAdapters

import callback.CallbackDispatcher
import callback.ViewLongClickListener

class FragmentHomePageBindingImpl : FragmentHomePageBinding, CallbackDispatcher.OnClickCallback, ViewLongClickListener.OnLongClickCallback {
  
  /**
   * Bits: 0x1 means measureState changed, 0x2 trackingState changed, 0x4 page set, 0x8 view model
   * set and 0x10 full rebind. executeBindings adds 0x20 to 0x400 only to its local copy. The field
   * is guarded by synchronized(this), and the starting -1 is replaced by 0x10 when the constructor
   * calls invalidateAll.
   */
  private var dirtyFlags: Long = -1
  private val boundView0: FrameLayout
  private val boundView1: QMUIRoundLinearLayout
  private val boundView10: ImageView
  private val boundView11: ImageView
  private val boundView2: ImageView
  private val boundView3: ImageView
  private val boundView4: ImageView
  private val boundView5: ImageView
  private val boundView6: ImageView
  private val boundView7: TextView
  private val boundView8: TextView
  private val boundView9: LinearLayout
  /**
   * Each click listener forwards to _internalCallbackOnClick with the id given in the constructor.
   * The number in a field name differs from that id; for example, callback15 carries 11.
   */
  private val callback15: View.OnClickListener?
  private val callback11: View.OnClickListener?
  private val callback6: View.OnClickListener?
  private val callback12: View.OnLongClickListener?
  private val callback9: View.OnClickListener?
  private val callback5: View.OnClickListener?
  private val callback13: View.OnClickListener?
  private val callback8: View.OnClickListener?
  private val callback14: View.OnClickListener?
  private val callback10: View.OnClickListener?
  private val callback7: View.OnClickListener?
  
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds)!!) 
  
  /**
   * Passes 2 as the count of observed local fields (measureState and trackingState), and slot 12,
   * the MapView, to the base binding. Slots 0 to 11 are the tagged views.
   */
  private constructor(component: DataBindingComponent?, view: View, objects: Array<Any>) : super(component, view, 2, objects[12] as MapView) {
    boundView0 = objects[0] as FrameLayout
    // Clears the binding tag left on the view after lookup.
    boundView0.setTag(null)
    boundView1 = objects[1] as QMUIRoundLinearLayout
    boundView1.setTag(null)
    boundView10 = objects[10] as ImageView
    boundView10.setTag(null)
    boundView11 = objects[11] as ImageView
    boundView11.setTag(null)
    boundView2 = objects[2] as ImageView
    boundView2.setTag(null)
    boundView3 = objects[3] as ImageView
    boundView3.setTag(null)
    boundView4 = objects[4] as ImageView
    boundView4.setTag(null)
    boundView5 = objects[5] as ImageView
    boundView5.setTag(null)
    boundView6 = objects[6] as ImageView
    boundView6.setTag(null)
    boundView7 = objects[7] as TextView
    boundView7.setTag(null)
    boundView8 = objects[8] as TextView
    boundView8.setTag(null)
    boundView9 = objects[9] as LinearLayout
    boundView9.setTag(null)
    // Stores this binding on the root view so it can be found from the view again.
    setRootTag(view)
    // Dispatcher ids map to views as follows: 1 view1, 2 view2, 3 view3, 4 view4, 5 view5, 6
    // view6, 7 view7, 9 view8, 10 view10, 11 view11. Id 8 is not used, and the long-press listener
    // carries no id.
    callback15 = CallbackDispatcher(this, 11)
    callback11 = CallbackDispatcher(this, 7)
    callback6 = CallbackDispatcher(this, 2)
    callback12 = ViewLongClickListener(this)
    callback9 = CallbackDispatcher(this, 5)
    callback5 = CallbackDispatcher(this, 1)
    callback13 = CallbackDispatcher(this, 9)
    callback8 = CallbackDispatcher(this, 4)
    callback14 = CallbackDispatcher(this, 10)
    callback10 = CallbackDispatcher(this, 6)
    callback7 = CallbackDispatcher(this, 3)
    // Schedules the first full bind, which attaches all listeners.
    invalidateAll()
  }
  
  override fun invalidateAll() {
    // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind bit.
    // That bit is inside every mask executeBindings tests, so every branch runs.
    synchronized (this) { dirtyFlags = 0x10L }
    this.requestRebind()
  }
  
  override fun hasPendingBindings(): Boolean {
    synchronized (this) {
      if (dirtyFlags != 0L) { return true }
      return false
    }
  }
  
  /**
   * Returns false for ids other than page and viewModel, telling the caller the variable does not
   * belong to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (BR.page == variableId) {
      setPage(variable as HomePageFragment?)
    } else if (BR.viewModel == variableId) {
      setViewModel(variable as HomePageViewModel?)
    } else { variableSet = false }
    return variableSet
  }
  
  /**
   * No branch of executeBindings tests bit 0x4. Click handlers read mPage when a tap arrives, so a
   * new page takes effect without a rebind.
   */
  override fun setPage(Page: HomePageFragment?) {
    this.mPage = Page
    synchronized (this) { dirtyFlags = dirtyFlags or 0x4L }
    this@FragmentHomePageBindingImpl.notifyPropertyChanged(BR.page)
    super@FragmentHomePageBindingImpl.requestRebind()
  }
  
  /**
   * Bit 0x8 reruns both state branches, which re-register the observers on the new model's
   * LiveData.
   */
  override fun setViewModel(ViewModel: HomePageViewModel?) {
    this.mViewModel = ViewModel
    synchronized (this) { dirtyFlags = dirtyFlags or 0x8L }
    this@FragmentHomePageBindingImpl.notifyPropertyChanged(BR.viewModel)
    super@FragmentHomePageBindingImpl.requestRebind()
  }
  
  public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
    when (localFieldId) {
      // Local field 0 is the measureState LiveData registered in executeBindings and maps to dirty
      // bit 0x1; field 1 is trackingState and maps to 0x2.
      0 -> return onChangeViewModelMeasureState(`object` as MutableLiveData<Int>, fieldId)
      1 -> return onChangeViewModelTrackingState(`object` as MutableLiveData<Int>, fieldId)
    }
    // Unknown local field ids report no change.
    return false
  }
  
  private fun onChangeViewModelTrackingState(data: MutableLiveData<Int>, fieldId: Int): Boolean {
    // Only whole-object changes (BR._all), which LiveData observers report, mark the tracking bit.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags = dirtyFlags or 0x2L
        return true
      }
    }
    return false
  }
  
  private fun onChangeViewModelMeasureState(data: MutableLiveData<Int>, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags = dirtyFlags or 0x1L
        return true
      }
    }
    return false
  }
  
  /**
   * Every branch reads mPage at call time and does nothing while no page is set.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
      1 -> {
        val mPage = this.mPage
        if (mPage != null) {
          // Source 1 (view1). Ids 1, 5 and 6 differ only in the action object passed with the
          // activity to requestLocationPermission.
          mPage.viewModel.requestLocationPermission(mPage.requireActivity(), OpenSearchAddressLambda(mPage))
        }
      }
      2 -> {
        val mPage = this.mPage
        if (mPage != null) {
          // Source 2 (view2) opens RecordListFragment through a FragmentStarter wrapping the page.
          FragmentStarter.start(FragmentStarter(mPage), RecordListFragment::class.java)
        }
      }
      // Source 3 (view3) toggles the map type. With isSatelliteMap true, the map switches to
      // normal and the flag becomes false; with false, it switches to satellite and the flag
      // becomes true.
      3 -> {
        val mPage = this.mPage
        if (mPage != null) {
          // only an explicit false selects the satellite map
          mPage.map.setMapType(if (mPage.viewModel.isSatelliteMap.getValue() != false)      AMap.MAP_TYPE_NORMAL   else      AMap.MAP_TYPE_SATELLITE)
          // The !! throws when isSatelliteMap holds null, even though the line above treats null
          // like true.
          mPage.viewModel.isSatelliteMap.setValue(!mPage.viewModel.isSatelliteMap.getValue()!!)
        }
      }
      4 -> {
        val mPage = this.mPage
        if (mPage != null) {
          val measureType = mPage.viewModel.measureState.getValue()
          // Source 4 (view4) resets in every state except -1, including when the state is null.
          if (measureType == null || measureType != -1) {
            mPage.resetMeasure()
          }
        }
      }
      // Source 5 (view5).
      5 -> {
        val mPage = this.mPage
        if (mPage != null) {
          mPage.viewModel.requestLocationPermission(mPage.requireActivity(), RequestLocationAction(mPage))
        }
      }
      // Source 6 (view6).
      6 -> {
        val mPage = this.mPage
        if (mPage != null) {
          mPage.viewModel.requestLocationPermission(mPage.requireActivity(), ShowNewMeasureDialogAction(mPage))
        }
      }
      // Source 7 is the tap on view7, which is shown for measure states 0 and 1.
      7 -> {
        val mPage = this.mPage
        if (mPage != null) {
          // The !! requires trackingState to hold a value; a negative value means tracking is not
          // running yet.
          if (mPage.viewModel.trackingState.getValue()!! < 0) {
            // tracking starts only while the measure state is 0 or 1
            if (mPage.viewModel.measureState.getValue() == 0 || mPage.viewModel.measureState.getValue() == 1) {
              // Setting tracking state to 1 before enabling location keeps a second tap from
              // installing another listener.
              mPage.viewModel.trackingState.setValue(1)
              val myLocationStyle = MyLocationStyle()
              // Location updates every 1000 ms.
              myLocationStyle.interval(1000L)
              myLocationStyle.strokeColor(2131034207)
              // LOCATION_TYPE_LOCATION_ROTATE is used while tracking; the long-press end switches
              // to LOCATION_TYPE_LOCATE.
              myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
              mPage.map.setMyLocationStyle(myLocationStyle)
              mPage.map.isMyLocationEnabled = true
              // Allows zooming out as far as level 1.
              mPage.map.setMinZoomLevel(1.0f)
              // From here, position updates go to a LocationTrackListener built from the page.
              mPage.map.setOnMyLocationChangeListener(LocationTrackListener(mPage))
            }
          }
        }
      }
      // Source 9 (view8) acts only in measure state 2, the only state in which view8 is visible.
      9 -> {
        val mPage = this.mPage
        if (mPage != null) {
          val measureType = mPage.viewModel.measureState.getValue()
          if (measureType != null && measureType == 2) {
            mPage.viewModel.requestLocationPermission(mPage.requireActivity(), RequestLocationLambda(mPage))
          }
        }
      }
      // Source 10 (view10) removes the last point and does nothing while vertices is empty.
      10 -> {
        val mPage = this.mPage
        if (mPage != null) {
          // undo the last point together with its line and, if it closed one, its polygon
          if (!mPage.viewModel.vertices.isEmpty()) {
            mPage.viewModel.vertices.last().remove()
            // vertices.last() is still the vertex just removed from the map, since it leaves the
            // list only below. A matching id on the last marker means that vertex also owns a
            // polygon, so polygons must be non-empty whenever this matches.
            if (!mPage.viewModel.markers.isEmpty() && mPage.viewModel.vertices.last().id == mPage.viewModel.markers.last().id) {
              mPage.viewModel.markers.removeAt(mPage.viewModel.markers.size - 1)
              mPage.viewModel.polygons.last().remove()
              mPage.viewModel.polygons.removeAt(mPage.viewModel.polygons.size - 1)
            }
            mPage.viewModel.vertices.removeAt(mPage.viewModel.vertices.size - 1)
            // overlays and linePoints must hold an entry for every vertex. Each drops its last
            // entry here, in step with vertices.
            mPage.viewModel.overlays.last().remove()
            mPage.viewModel.overlays.removeAt(mPage.viewModel.overlays.size - 1)
            mPage.viewModel.linePoints.removeAt(mPage.viewModel.linePoints.size - 1)
          }
        }
      }
      // Source 11 (view11) calls onClickMeasureFinish directly, without changing the tracking
      // state or the location style as the long press does.
      11 -> {
        val mPage = this.mPage
        if (mPage != null) {
          mPage.onClickMeasureFinish()
        }
      }
    }
  }
  
  /**
   * Serves only the long press on view7, so sourceId is ignored. Without a page it returns false.
   */
  override fun _internalCallbackOnLongClick(sourceId: Int, callbackArg_0: View?): Boolean {
    val mPage = this.mPage
    var handled = false
    if (mPage != null) {
      if (mPage.viewModel.linePoints.isEmpty()) {
        MessageToaster.show(mPage, "还未获取到坐标点,无法结束测量")
        // Returning false leaves the press unconsumed, so Android can still deliver the tap when
        // the finger lifts.
        handled = false
      } else {
        // Tracking state -1 brings back the "开始" label and lets the next tap start tracking again.
        mPage.viewModel.trackingState.setValue(-1)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(1000L)
        myLocationStyle.strokeColor(2131034207)
        // Same style as at tracking start except for LOCATION_TYPE_LOCATE. The change listener set
        // at start is not removed here.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        mPage.map.setMyLocationStyle(myLocationStyle)
        mPage.map.isMyLocationEnabled = true
        mPage.map.setMinZoomLevel(1.0f)
        // Ends the same way as source 11 once the style is reset.
        mPage.onClickMeasureFinish()
        handled = true
      }
    }
    return handled
  }
  
  /**
   * Bits are copied and cleared under the lock, so changes arriving during the bind are kept for
   * the next pass.
   */
  public override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = mViewModel
    var measureType = 0
    var isStateStart = false
    var isStateThree = false
    var isStateNotIdle = false
    var isStateTwo = false
    var buttonText: String? = null
    var isStateIdle = false
    // 0x1b covers the measure, tracking, view model and full-rebind bits, so a page-only change
    // (0x4) skips all work.
    if ((dirtyFlagsLocal and 0x1bL) != 0L) {
      // 0x19: measure state or view model changed
      if ((dirtyFlagsLocal and 0x19L) != 0L) {
        val measureStateData: LiveData<Int>? = viewModel?.measureState
        // Registers local field 0 on the current LiveData so later values reach onFieldChange.
        updateLiveDataRegistration(0, measureStateData)
        // A null view model or value unboxes to 0, so the screen shows state 0: start button
        // visible and idle panel hidden.
        measureType = ViewDataBinding.safeUnbox(measureStateData?.getValue())
        isStateIdle = measureType == -1
        isStateStart = measureType == 0
        isStateThree = measureType == 3
        isStateNotIdle = measureType != -1
        isStateTwo = measureType == 2
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
          // These derived bits live only in the local copy. Bit 0x80 (state is not 0) is read
          // below to show the start button for state 1.
          dirtyFlagsLocal = dirtyFlagsLocal or if (isStateStart) 0x100L else 0x80L
        }
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
          dirtyFlagsLocal = dirtyFlagsLocal or if (isStateThree) 0x40L else 0x20L
        }
      }
      // 0x1a: tracking state or view model changed
      if ((dirtyFlagsLocal and 0x1aL) != 0L) {
        val trackingStateData: LiveData<Int>? = viewModel?.trackingState
        updateLiveDataRegistration(1, trackingStateData)
        // A null tracking state unboxes to 0, which counts as tracking, so the button reads "长按结束"
        // until a negative value is set.
        val notTracking = ViewDataBinding.safeUnbox(trackingStateData?.getValue()) < 0
        if ((dirtyFlagsLocal and 0x1aL) != 0L) {
          dirtyFlagsLocal = dirtyFlagsLocal or if (notTracking) 0x400L else 0x200L
        }
        buttonText = if (notTracking) "开始" else "长按结束"
      }
    }
    // The toolbar shows for states 2 and 3.
    val showToolbar = if ((dirtyFlagsLocal and 0x19L) != 0L) (if (isStateThree) true else isStateTwo) else false
    // The start button shows for states 0 and 1. State 1 sets 0x80 and passes measureType == 1,
    // while state 0 is set true in the branch below; state 2 gives false on both.
    var showStartButton = (dirtyFlagsLocal and 0x80L) != 0L && measureType == 1
    if ((dirtyFlagsLocal and 0x19L) != 0L) {
      if (isStateStart) {
        showStartButton = true
      }
    } else {
      // Outside a measure-state pass this value is unused, because visibilities are set only in
      // the next block.
      showStartButton = false
    }
    if ((dirtyFlagsLocal and 0x19L) != 0L) {
      // The idle-only panel is hidden with View.INVISIBLE so it keeps its space in the layout.
      BindingViewUtils.showOrHide(boundView1, isStateIdle, View.INVISIBLE)
      // Visibility per state: -1 shows view1, view2 and view6; other states show view3 and view4;
      // 0 and 1 show view7; 2 shows view8; 2 and 3 show view9. view5, view10 and view11 have no
      // visibility binding.
      BindingViewUtils.setVisible(boundView2, isStateIdle)
      BindingViewUtils.setVisible(boundView3, isStateNotIdle)
      BindingViewUtils.setVisible(boundView4, isStateNotIdle)
      BindingViewUtils.setVisible(boundView6, isStateIdle)
      BindingViewUtils.setVisible(boundView7, showStartButton)
      BindingViewUtils.setVisible(boundView8, isStateTwo)
      BindingViewUtils.setVisible(boundView9, showToolbar)
    }
    // 0x10: full rebind, listeners are attached once
    if ((dirtyFlagsLocal and 0x10L) != 0L) {
      // Button styles and corner radii are also applied only in this full pass.
      ViewBindingAdapters.bindOnClick(boundView1, callback5)
      ButtonStyler.applyStyle(boundView10)
      ViewBindingAdapters.bindOnClick(boundView10, callback14)
      ButtonStyler.applyStyle(boundView11)
      ViewBindingAdapters.bindOnClick(boundView11, callback15)
      ButtonStyler.applyStyle(boundView2)
      ViewBindingAdapters.bindOnClick(boundView2, callback6)
      ButtonStyler.applyStyle(boundView3)
      ViewBindingAdapters.bindOnClick(boundView3, callback7)
      ViewBindingAdapters.bindOnClick(boundView4, callback8)
      ButtonStyler.applyStyle(boundView5)
      ViewBindingAdapters.bindOnClick(boundView5, callback9)
      ButtonStyler.applyStyle(boundView6)
      ViewBindingAdapters.bindOnClick(boundView6, callback10)
      ViewBindingAdapters.setCornerRadius(boundView7, 29.0f)
      // view7 takes both the long press (source of trackingState -1) and the tap (source 7, which
      // sets it to 1).
      boundView7.setOnLongClickListener(callback12)
      ViewBindingAdapters.bindOnClick(boundView7, callback11)
      ButtonStyler.applyStyle(boundView8)
      ViewBindingAdapters.setCornerRadius(boundView8, 29.0f)
      ViewBindingAdapters.bindOnClick(boundView8, callback13)
    }
    if ((dirtyFlagsLocal and 0x1aL) != 0L) {
      // buttonText stays null when only measure bits are dirty, but this line runs only when a bit
      // in 0x1a is set, and that same mask computes it above.
      TextViewBindingAdapter.setText(boundView7, buttonText)
    }
  }
  
  companion object {
    /**
     * No included layouts.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    
    init {
      // Maps the MapView's id to slot 12, the only view found by id rather than by binding tag.
      sViewsWithIds.put(2131297661, 12)
    }
  }
}
