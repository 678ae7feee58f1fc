/*
 * Fills one tab of the personal-data list. It reads the head URL, nickname and masked phone from
 * the host activity's intent and shows the section chosen by its "index" argument. It also marks
 * location as collected or not, based on the permission state. The basic-info row opens
 * MyInfoActivity with those three values.
 */
package com.callara.infofish.ui.mine.fragment

import android.view.View
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callara.infofish.base.BaseBindfragment
import com.callara.infofish.databinding.FragmentDataBinding
import com.callara.infofish.ui.home.fragment.HomeFragment
import com.callara.infofish.ui.mine.activity.MyInfoActivity
import com.callara.infofish.util.goLoginActivity
import com.callara.infofish.util.permission.PermissionHomeManager

class DataFragment : BaseBindfragment<FragmentDataBinding>(){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init2()

    }

    fun init2(){

        // Throws if the fragment has no activity; each extra is null when the intent lacks it.
        val headUrl = activity?.intent!!.getStringExtra("headUrl")
        val nickName = activity?.intent!!.getStringExtra("nickName")
        val hideMobile = activity?.intent!!.getStringExtra("hideMobile")

        binding.tvJczl.setOnClickListener {
            binding.tvSjh.text = hideMobile
            goLoginActivity {
                // The !! checks throw if any of the three extras was missing, so the host must
                // pass all of them.
                MyInfoActivity.toMyInfoActivity(context as AppCompatActivity,headUrl!!,nickName!!,
                    hideMobile!!
                )
            }

        }

        // The tab index chooses which section of the list is shown
        val index = arguments?.getInt("index", 1)

        // With TabActivity's indexes 0, 1 and 2, exactly one section becomes visible. A missing
        // key gives 1, while missing arguments give null, which matches no branch.
        when (index) {
            0 -> {
                binding.ll1.visibility = View.VISIBLE
                binding.ll2.visibility = View.VISIBLE
            }
            1 -> {
                binding.llSyxx.visibility = View.VISIBLE
            }
            2 -> {
                binding.llSbxx.visibility = View.VISIBLE
            }
        }

        binding.tvSjh.text = hideMobile

        // When the permission is granted, the city text comes from the shared HomeFragment.comcity
        // value.
        if(PermissionHomeManager.isGranted("MDroidS.permission-group.LOCATION")){
            binding.tvWzxx.text = "已收集"
            binding.tvWz.text = HomeFragment.comcity
        }else{
            binding.tvWzxx.text = "未收集"
        }

    }

}
