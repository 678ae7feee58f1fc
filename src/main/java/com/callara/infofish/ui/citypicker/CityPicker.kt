/*
 * A builder stores the activity, the animation flag, the located city and the listener, and show()
 * then does the work. show() inflates the dialog and wires the located-city row, the list, the
 * side index and the search box, then shows the dialog and only after that requests the city list.
 * The response fills allCities, sorts it by pinyin, copies it into shown and gives the distinct
 * sections to the index bar. The adapter, the index jumps and the search all read shown, and the
 * search rebuilds it from allCities on every edit. Every pick dismisses the dialog and reports to
 * the listener.
 */
package com.callara.infofish.ui.citypicker

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.R
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.databinding.CpDialogCityPickerBinding
import com.callara.infofish.databinding.CpEmptyViewBinding
import com.callara.infofish.databinding.CpListItemDefaultLayoutBinding
import com.callara.infofish.databinding.CpSearchViewBinding
import com.callara.infofish.ui.citypicker.adapter.OnPickListener
import com.callara.infofish.ui.citypicker.bean.City
import com.callara.infofish.ui.citypicker.bean.LocatedCity
import com.callara.infofish.util.Utils
import com.lzy.okgo.OkGo
import org.json.JSONObject

/**
 * The city picker: a full-screen dialog with the located city, a search box, and the server's city list
 * sorted by pinyin with a letter index. Built with CityPicker.from(activity)…show().
 */
class CityPicker private constructor(private val activity: FragmentActivity?) {
    /**
     * Off by default and read only inside show, so it has to be set before show is called.
     */
    private var animation = false
    private var locatedCity: LocatedCity? = null
    private var listener: OnPickListener? = null
    /**
     * The full list from the server, empty until the response arrives; the adapter never reads it
     * directly.
     */
    private val allCities = ArrayList<City>()
    /**
     * The subset the adapter draws; the search filter and the server response both clear and
     * refill it.
     */
    private val shown = ArrayList<City>()

    companion object {
        @JvmStatic
        fun from(activity: FragmentActivity?) = CityPicker(activity)
    }

    fun enableAnimation(enable: Boolean) = apply { animation = enable }

    fun setLocatedCity(city: LocatedCity) = apply { locatedCity = city }

    fun setOnPickListener(l: OnPickListener) = apply { listener = l }

    fun show() {
        // With a null activity, show does nothing: no dialog appears and no request is sent.
        val context = activity ?: return
        val inflater = LayoutInflater.from(context)
        val binding = CpDialogCityPickerBinding.inflate(inflater)
        val search = CpSearchViewBinding.inflate(inflater, binding.root, false)
        val empty = CpEmptyViewBinding.inflate(inflater, binding.root, false)
        // Order matters here: the search view goes in first at index 0, so the index 2 used for
        // the empty view counts the search view as one of the children before it.
        binding.root.addView(search.root, 0)
        binding.root.addView(empty.root, 2)
        empty.root.visibility = View.GONE
        val dialog = Dialog(context, R.style.CityPickerStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (animation) dialog.window?.setWindowAnimations(R.style.DefaultCityPickerAnimation)
        // Runs only when the dialog is cancelled, for example by the back key; the pick paths call
        // dismiss, which does not reach this listener.
        dialog.setOnCancelListener { listener?.onCancel() }

        binding.tvLocationCity.text = locatedCity?.name
        binding.tvLocationCity.setOnClickListener {
            dialog.dismiss()
            // Position -1 marks the located city, which is not in shown; the city passed is null
            // if setLocatedCity was never called.
            listener?.onPick(-1, locatedCity)
        }
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = shown.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(CpListItemDefaultLayoutBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val city = shown[position]
                CpListItemDefaultLayoutBinding.bind(holder.itemView).cpListItemName.text = city.name
                holder.itemView.setOnClickListener {
                    dialog.dismiss()
                    // adapterPosition is the row's index in shown at the moment of the tap, and it
                    // changes as the search filters the list.
                    listener?.onPick(holder.adapterPosition, city)
                }
            }
        }
        val manager = LinearLayoutManager(context)
        binding.cpCityRecyclerview.layoutManager = manager
        binding.cpCityRecyclerview.adapter = adapter
        // The index is null when the finger lifts, which hides the overlay; a letter with no
        // matching city in shown still shows the overlay but does not scroll.
        binding.cpSideIndexBar.setOnIndexChangedListener { index, _ ->
            binding.cpOverlay.visibility = if (index == null) View.GONE else View.VISIBLE
            binding.cpOverlay.text = index
            // Works because shown keeps the pinyin order of allCities, so the first match begins
            // that letter's block.
            val first = shown.indexOfFirst { it.section == index }
            if (first >= 0) manager.scrollToPositionWithOffset(first, 0)
        }
        search.cpSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "Bei " gives the key "bei", which keeps any city whose name
                // or pinyin contains it; an empty key keeps every city.
                val key = s.toString().trim().lowercase()
                shown.clear()
                shown.addAll(allCities.filter { key.isEmpty() || it.name.contains(key) || it.pinyin.contains(key) })
                adapter.notifyDataSetChanged()
                // The empty view appears only when a non-empty full list filters down to nothing,
                // so it stays hidden while the list is still loading.
                empty.root.visibility = if (shown.isEmpty() && allCities.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // The dialog is shown before the request, so it opens with an empty list that fills in
        // when the response arrives.
        dialog.show()

        OkGo.post<String>(UrlConfig.BASE_URL)
            .isMultipart(true)
            .params("method", UrlConfig.CONSTANT_CITY_LIST)
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    val json = JSONObject(result)
                    // Any code other than 1 shows the server's message and leaves the current list
                    // unchanged.
                    if (json.getInt("code") != 1) {
                        Utils.toastError(json.getString("msg"))
                        return
                    }
                    val list = json.getJSONArray("data")
                    allCities.clear()
                    for (i in 0 until list.length()) {
                        val c = list.getJSONObject(i)
                        allCities.add(City(c.getString("name"), c.getString("pinyin"), c.getString("lat"), c.getString("lng"), ""))
                    }
                    // Sorting here keeps the letters and the scroll jumps in the same order; for
                    // example, pinyins "beijing", "baoding" and "changsha" give the letters B and
                    // C, because distinct keeps first occurrences.
                    allCities.sortBy { it.pinyin }
                    shown.clear()
                    shown.addAll(allCities)
                    adapter.notifyDataSetChanged()
                    binding.cpSideIndexBar.setLetters(allCities.map { it.section }.distinct())
                }
            })
    }
}
