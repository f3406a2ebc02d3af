/*
 * Shows a daily check-in screen with five cards and four ordered steps. Each card keeps a running
 * day count and its last check-in date in the default MMKV store. Its refresh method paints the
 * card grey when that date is today; otherwise it paints it pink and installs a tap handler that
 * stores today, adds one to the count and updates the text. The four steps keep their state in the
 * private "dayTimeFile" SharedPreferences, reached through one lazy handle, and a step is written
 * only when CheckInDates.isStillValid accepts the values of all earlier steps. All setup runs once
 * from onFragmentViewCreated.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentTagBinding
import com.tencent.mmkv.MMKV
import java.util.Date
import n7.CheckInDates

class StepTagFragment : PlanbBaseFragment<PlanbFragmentTagBinding, ViewModel>() {
    /**
     * Keys in the SharedPreferences file; each holds whatever CheckInDates.stepDoneValue returned
     * when that step was last accepted.
     */
    private val step1Key = "step1"
    private val step2Key = "step2"
    private val step3Key = "step3"
    private val step4Key = "step4"
    
    /**
     * Each card uses a pair of MMKV keys: the _txt key holds the Int day count and the _img key
     * holds the date string of the last check-in.
     */
    private val dinnerTxtKey = "checkDinner_txt"
    private val dinnerImgKey = "checkDinner_img"
    
    private val morningTxtKey = "checkMorning_txt"
    private val morningImgKey = "checkMorning_img"
    
    private val nonningTxtKey = "checkNonning_txt"
    private val nonningImgKey = "checkNonning_img"
    
    private val pinkTxtKey = "checkPink_txt"
    private val pinkImgKey = "checkPink_img"
    
    private val sleepTxtKey = "checkSleep_txt"
    private val sleepImgKey = "checkSleep_img"

    /**
     * Kotlin's lazy runs this block once, so whatever the first read gets, null included when no
     * context is attached, is kept for the fragment's lifetime.
     */
    private val preferencesLazy = lazy {
        context?.getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)
    }
    
    /**
     * Both getters parse on every read. Going by the code, uncheckedColor (grey) marks a card or
     * step already done and checkedColor (pink) marks one still open.
     */
    private val uncheckedColor get() = Color.parseColor("#87888D")
    private val checkedColor get() = Color.parseColor("#FF9AAD")

    /**
     * Exact string match against today formatted by CheckInDates.dateFormat, so a stored date
     * counts only if it was written in that same format.
     */
    private fun isCheckedToday(time: String): Boolean {
        val now = Date()
        val today = CheckInDates.dateFormat().format(now)
        return time == today
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    private fun refreshDinnerCard() {
        // A var because the click handler below captures it and increments it in place. Example: a
        // stored 3 shows "checked in 3 days" ("已打卡3天"), and one tap makes it 4 in memory, in MMKV
        // and on screen.
        var count = MMKV.defaultMMKV().decodeInt(dinnerTxtKey, 0)
        binding.checkDinnerTxt.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val time = MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String
        // The grey branch installs no listener, so a card already done today ignores taps until
        // the view is rebuilt.
        if (isCheckedToday(time)) {
            binding.checkDinnerImg.setShapeBgColor(uncheckedColor)
        } else {
            binding.checkDinnerImg.setShapeBgColor(checkedColor)
            binding.checkDinnerImg.setOnClickListener {
                // Re-reads the stored date on every tap, so a second tap in the same view after a
                // check-in is ignored.
                val nowTime = MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String
                if (isCheckedToday(nowTime)) return@setOnClickListener
                
                // Stores today's date from CheckInDates.todayString, which the guard above
                // compares with dateFormat output on the next tap.
                MMKV.defaultMMKV().encode(dinnerImgKey, CheckInDates.todayString())
                binding.checkDinnerImg.setShapeBgColor(uncheckedColor)
                count++
                MMKV.defaultMMKV().encode(dinnerTxtKey, count)
                binding.checkDinnerTxt.text = "已打卡${count}天"
            }
        }
    }

    private fun refreshMorningCard() {
        // Same flow as refreshDinnerCard, using the morning keys and views.
        var count = MMKV.defaultMMKV().decodeInt(morningTxtKey, 0)
        binding.checkMorningTxt.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val time = MMKV.defaultMMKV().decodeString(morningImgKey, "") as String
        if (isCheckedToday(time)) {
            binding.checkMorningImg.setShapeBgColor(uncheckedColor)
        } else {
            binding.checkMorningImg.setShapeBgColor(checkedColor)
            binding.checkMorningImg.setOnClickListener {
                val nowTime = MMKV.defaultMMKV().decodeString(morningImgKey, "") as String
                if (isCheckedToday(nowTime)) return@setOnClickListener
                
                MMKV.defaultMMKV().encode(morningImgKey, CheckInDates.todayString())
                binding.checkMorningImg.setShapeBgColor(uncheckedColor)
                count++
                MMKV.defaultMMKV().encode(morningTxtKey, count)
                binding.checkMorningTxt.text = "已打卡${count}天"
            }
        }
    }

    private fun refreshNonningCard() {
        // Same flow as refreshDinnerCard, using the nonning keys and views.
        var count = MMKV.defaultMMKV().decodeInt(nonningTxtKey, 0)
        binding.checkNonningTxt.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val time = MMKV.defaultMMKV().decodeString(nonningImgKey, "") as String
        if (isCheckedToday(time)) {
            binding.checkNonningImg.setShapeBgColor(uncheckedColor)
        } else {
            binding.checkNonningImg.setShapeBgColor(checkedColor)
            binding.checkNonningImg.setOnClickListener {
                val nowTime = MMKV.defaultMMKV().decodeString(nonningImgKey, "") as String
                if (isCheckedToday(nowTime)) return@setOnClickListener
                
                MMKV.defaultMMKV().encode(nonningImgKey, CheckInDates.todayString())
                binding.checkNonningImg.setShapeBgColor(uncheckedColor)
                count++
                MMKV.defaultMMKV().encode(nonningTxtKey, count)
                binding.checkNonningTxt.text = "已打卡${count}天"
            }
        }
    }

    private fun refreshPinkCard() {
        // Same flow as refreshDinnerCard, using the pink keys and views.
        var count = MMKV.defaultMMKV().decodeInt(pinkTxtKey, 0)
        binding.checkPinkTxt.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val time = MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String
        if (isCheckedToday(time)) {
            binding.checkPinkImg.setShapeBgColor(uncheckedColor)
        } else {
            binding.checkPinkImg.setShapeBgColor(checkedColor)
            binding.checkPinkImg.setOnClickListener {
                val nowTime = MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String
                if (isCheckedToday(nowTime)) return@setOnClickListener
                
                MMKV.defaultMMKV().encode(pinkImgKey, CheckInDates.todayString())
                binding.checkPinkImg.setShapeBgColor(uncheckedColor)
                count++
                MMKV.defaultMMKV().encode(pinkTxtKey, count)
                binding.checkPinkTxt.text = "已打卡${count}天"
            }
        }
    }

    private fun refreshSleepCard() {
        // Same flow as refreshDinnerCard, using the sleep keys and views.
        var count = MMKV.defaultMMKV().decodeInt(sleepTxtKey, 0)
        binding.checkSleepTxt.text = if (count == 0) "未打卡" else "已打卡${count}天"
        val time = MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String
        if (isCheckedToday(time)) {
            binding.checkSleepImg.setShapeBgColor(uncheckedColor)
        } else {
            binding.checkSleepImg.setShapeBgColor(checkedColor)
            binding.checkSleepImg.setOnClickListener {
                val nowTime = MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String
                if (isCheckedToday(nowTime)) return@setOnClickListener
                
                MMKV.defaultMMKV().encode(sleepImgKey, CheckInDates.todayString())
                binding.checkSleepImg.setShapeBgColor(uncheckedColor)
                count++
                MMKV.defaultMMKV().encode(sleepTxtKey, count)
                binding.checkSleepTxt.text = "已打卡${count}天"
            }
        }
    }

    /**
     * The initial colour of each step comes from isStepValid: grey once done, pink otherwise. A
     * click writes CheckInDates.stepDoneValue under that step's key.
     */
    private fun initStepButtons() {
        // Step 1
        if (isStepValid(step1Key)) {
            binding.step1.setShapeBgColor(Color.parseColor("#87888D"))
        } else {
            binding.step1.setShapeBgColor(Color.parseColor("#FF9AAD"))
        }
        // Step 1 has no prerequisite, and its listener is set whatever the colour, so every tap
        // rewrites the stored value.
        binding.step1.setOnClickListener {
            binding.step1.setShapeBgColor(Color.parseColor("#87888D"))
            getPreferences()?.edit()?.putString(step1Key, CheckInDates.stepDoneValue())?.apply()
        }

        // Step 2
        if (isStepValid(step2Key)) {
            binding.step2.setShapeBgColor(Color.parseColor("#87888D"))
        } else {
            binding.step2.setShapeBgColor(Color.parseColor("#FF9AAD"))
        }
        binding.step2.setOnClickListener {
            // With no preferences the tap does nothing: no colour change and no toast.
            val preferences = getPreferences() ?: return@setOnClickListener
            val s1 = preferences.getString(step1Key, "")
            // Step 1 must be done today for the write to happen. Otherwise the toast is shown and
            // nothing is written.
            if (CheckInDates.isStillValid(s1)) {
                binding.step2.setShapeBgColor(Color.parseColor("#87888D"))
                // getPreferences returns the same cached handle as the local preferences above.
                getPreferences()?.edit()?.putString(step2Key, CheckInDates.stepDoneValue())?.apply()
            } else {
                showToast("请先完成之前打卡")
            }
        }

        // Step 3
        if (isStepValid(step3Key)) {
            binding.step3.setShapeBgColor(Color.parseColor("#87888D"))
        } else {
            binding.step3.setShapeBgColor(Color.parseColor("#FF9AAD"))
        }
        // The listener is installed even when step 3 is already grey, so a later tap rewrites the
        // value once both earlier steps still pass the check.
        binding.step3.setOnClickListener {
            val preferences = getPreferences() ?: return@setOnClickListener
            val s2 = preferences.getString(step2Key, "")
            val s1 = preferences.getString(step1Key, "")
            // Both earlier steps must be done today before step 3 is written.
            if (CheckInDates.isStillValid(s2) && CheckInDates.isStillValid(s1)) {
                binding.step3.setShapeBgColor(Color.parseColor("#87888D"))
                getPreferences()?.edit()?.putString(step3Key, CheckInDates.stepDoneValue())?.apply()
            } else {
                showToast("请先完成之前打卡")
            }
        }

        // Step 4
        if (isStepValid(step4Key)) {
            binding.step4.setShapeBgColor(Color.parseColor("#87888D"))
        } else {
            binding.step4.setShapeBgColor(Color.parseColor("#FF9AAD"))
        }
        binding.step4.setOnClickListener {
            // && stops at the first earlier step that fails the check, and the toast is then
            // shown.
            val preferences = getPreferences() ?: return@setOnClickListener
            val s3 = preferences.getString(step3Key, "")
            val s1 = preferences.getString(step1Key, "")
            val s2 = preferences.getString(step2Key, "")
            // All three earlier steps must be done today before step 4 is written.
            if (CheckInDates.isStillValid(s3) && CheckInDates.isStillValid(s1) && CheckInDates.isStillValid(s2)) {
                binding.step4.setShapeBgColor(Color.parseColor("#87888D"))
                getPreferences()?.edit()?.putString(step4Key, CheckInDates.stepDoneValue())?.apply()
            } else {
                showToast("请先完成之前打卡")
            }
        }
    }

    /**
     * A step counts as done only when its stored value is today's; a missing or empty value, or
     * missing preferences, is not done.
     */
    private fun isStepValid(timeKey: String): Boolean {
        // Missing preferences give null here, which goes straight to isStillValid.
        val timeStr = getPreferences()?.getString(timeKey, "")
        return CheckInDates.isStillValid(timeStr)
    }

    /**
     * Public accessor for the lazily opened file; it can return null for the reason given at
     * preferencesLazy.
     */
    fun getPreferences(): SharedPreferences? = preferencesLazy.value

    override fun onClick(v: View) {
    }

    /**
     * The cards use MMKV and the steps use SharedPreferences, so these calls share no state and
     * their order does not matter.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshDinnerCard()
        refreshMorningCard()
        refreshNonningCard()
        refreshPinkCard()
        refreshSleepCard()
        initStepButtons()
    }

    /**
     * The inflater and container arguments are not used; the binding is inflated from the
     * fragment's context with no parent view.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PlanbFragmentTagBinding = PlanbFragmentTagBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * Hands the base fragment the plain ViewModel class; this screen keeps its state in MMKV and
     * SharedPreferences instead.
     */
    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java
}
