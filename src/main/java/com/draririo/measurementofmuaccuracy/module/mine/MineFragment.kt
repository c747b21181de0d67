/*
 * Builds the settings list at runtime, inflating one item binding per row into mineItems: a
 * location switch, a VIP row and a login row. The VIP and login rows go through a hidden child
 * CheckLoginAndVipFragment, whose observers report back with a Boolean that updates the row's
 * detail text. The location switch writes to the shared LocationViewModel and its helper, which
 * outlive this page.
 */
package com.draririo.measurementofmuaccuracy.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.draririo.measurementofmuaccuracy.databinding.FragmentMineBinding
import com.draririo.measurementofmuaccuracy.databinding.MineItemBinding
import com.draririo.measurementofmuaccuracy.module.base.MYBaseFragment
import com.draririo.measurementofmuaccuracy.util.CheckLoginAndVip
import com.draririo.measurementofmuaccuracy.util.LocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.MessageToaster

/**
 * 我的: the location switch (it sets up the shared LocationViewModel that the add-city page
 * refreshes with), VIP and login.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    private val mViewModel by viewModel<MineViewModel>()

    override fun getViewModel(): MineViewModel = mViewModel

    /**
     * Reuses a child already held under CHECK_TAG, as after the fragment is recreated; otherwise
     * it adds one with commitNow so that the child is attached before anything calls it. This
     * keeps one helper per page.
     */
    private val checkLoginAndVip by lazy {
        childFragmentManager.findFragmentByTag(CHECK_TAG) as CheckLoginAndVip.CheckLoginAndVipFragment?
            ?: CheckLoginAndVip.CheckLoginAndVipFragment().also {
                childFragmentManager.beginTransaction().add(it, CHECK_TAG).commitNow()
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // Touching the lazy here makes the lookup or add happen during view setup instead of on
        // the first click.
        checkLoginAndVip

        // The switch starts from LocationViewModel.initialized, so it matches the state left by an
        // earlier visit.
        addItem("定位开关", "用于添加城市时获取当前位置", LocationViewModel.initialized, null).mineSwitch
            .setOnCheckedChangeListener { _, isChecked -> switchLocation(isChecked) }
        // The click listener is set after addItem because it refers to vip itself.
        val vip = addItem("会员中心", vipText(), null, null)
        vip.onItemClick = View.OnClickListener {
            checkLoginAndVip.vipObserver.launch { paid ->
                vip.detail = vipText()
                MessageToaster.show(this, if (paid) "会员已开通" else "会员未开通")
            }
        }
        val login = addItem("登录", "未登录", null, null)
        login.onItemClick = View.OnClickListener {
            checkLoginAndVip.loginObserver.launch { signedIn ->
                login.detail = if (signedIn) "已登录" else "未登录"
            }
        }
    }

    private fun vipText() = if (AhzyVipFragment.isPaid()) "已开通" else "未开通"

    /**
     * Inflated with attachToRoot false and then added by hand; executePendingBindings applies the
     * values at once. A null checked or onClick leaves that binding variable null.
     */
    private fun addItem(title: String, detail: String?, checked: Boolean?, onClick: View.OnClickListener?): MineItemBinding =
        MineItemBinding.inflate(LayoutInflater.from(requireContext()), binding.mineItems, false).also {
            it.title = title
            it.detail = detail
            it.checked = checked
            it.onItemClick = onClick
            it.executePendingBindings()
            binding.mineItems.addView(it.root)
        }

    /**
     * On: gives the shared LocationViewModel a location client that reports to its listener and
     * marks it initialized. Off: stops the client and clears the mark.
     */
    private fun switchLocation(on: Boolean) {
        val helper = LocationViewModel.locationHelper
        if (on) {
            // A client is created only once and stays in the helper, so switching off and on again
            // reuses it.
            if (helper.locationClient == null) {
                // Built on the application context because the client is kept in the shared helper
                // beyond this fragment.
                helper.locationClient = AMapLocationClient(requireContext().applicationContext).apply {
                    setLocationListener(helper.weatherLocationListener)
                }
            }
            LocationViewModel.initialized = true
            MessageToaster.show(this, "定位已打开")
        } else {
            // The client is stopped but not cleared; if there is no client yet, nothing is called.
            helper.locationClient?.stopLocation()
            LocationViewModel.initialized = false
            MessageToaster.show(this, "定位已关闭")
        }
    }

    companion object {
        private const val CHECK_TAG = "CheckLoginAndVip"
    }
}
