/*
 * Builds the sign-in screen from PosterFragmentViewModel: poster items once from a fixed list, and
 * the day row each time listLiveData emits. The button re-reads the latest list before asking the
 * view model to sign in. The observer redraws the days and refreshes the point total. loadSignList
 * runs last, after the observer is registered.
 */
package com.module.poster

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.module.poster.databinding.FragmentPosterBinding
import com.module.poster.model.PosterFragmentViewModel
import com.utils.library.delegate.UserInfoChangeDelegate

/** Sign-in: the seven days of the current cycle, today's sign-in and the poster items. */
class PosterFragment : Fragment() {

    private lateinit var binding: FragmentPosterBinding

    private val viewModel by lazy { ViewModelProvider(this).get(PosterFragmentViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getPosterItems().forEach {
            binding.posterItems.addView(TextView(context).apply {
                text = getString(R.string.poster_item, it.title, it.subtitle)
                gravity = Gravity.CENTER_VERTICAL
                setCompoundDrawablesWithIntrinsicBounds(it.iconRes, 0, 0, 0)
            })
        }
        // Every emission rebuilds the day row from scratch, so old views are cleared first and
        // nothing is duplicated.
        viewModel.listLiveData.observe(viewLifecycleOwner) { days ->
            binding.signDays.removeAllViews()
            days.forEachIndexed { i, day ->
                val state = when {
                    day.isChecked -> R.string.sign_day_checked
                    day.isToday -> R.string.sign_day_today
                    else -> R.string.sign_day_later
                }
                binding.signDays.addView(TextView(context).apply {
                    // Day labels are 1-based, so the third entry gets 3.
                    text = getString(state, i + 1)
                    gravity = Gravity.CENTER
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            // The button stays enabled while any day is marked today, and its text is chosen from
            // that enabled state.
            binding.btnSignIn.isEnabled = days.any { it.isToday }
            binding.btnSignIn.setText(if (binding.btnSignIn.isEnabled) R.string.sign_in else R.string.sign_in_done)
            UserInfoChangeDelegate.getGoldsPreview()
        }
        binding.btnSignIn.setOnClickListener {
            // Does nothing when no list has arrived yet or when none of its days is today.
            viewModel.listLiveData.value?.takeIf { days -> days.any { it.isToday } }?.let { viewModel.signIn(it[0].pointsId) }
        }
        viewModel.loadSignList()
    }
}
