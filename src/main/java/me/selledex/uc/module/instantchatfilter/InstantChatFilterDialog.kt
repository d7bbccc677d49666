/*
 * Shows a dialog where the user picks one of the gender filter options supplied by the view model,
 * each with its cost listed beside it, and then acts on the view model's UI events. Creation wires
 * up the cancel and confirm buttons, starts collecting uiEvent, and only then sends onCreate to
 * the view model. A SetOptions event builds one radio button and one cost label per option and
 * enables confirm. Confirm sends the checked button id to selectOption. Later events open the
 * insufficient-balance dialog, start InstantMatchActivity, show a closed-time notice, or play a
 * rewarded ad whose outcome is sent back through onStart with the event's id.
 */
package me.selledex.uc.module.instantchatfilter

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.radiobutton.MaterialRadioButton

import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.DialogInstantChatFilterBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.instantMatch.InstantMatchActivity

class InstantChatFilterDialog :
    BaseBindingDialogFragment<DialogInstantChatFilterBinding>() {

    /**
     * 광고 실행 완료 여부
     * - 상태 플래그 변수로서 onAdDismissedFullScreenContent에서 광고 끝까지 봤는지 확인
     */
    private var isFinished = false

    /**
     * The viewModels delegate creates the ViewModel implementation lazily on first access and
     * scopes it to this fragment, and the field exposes it only through its Type interface of
     * inputs and outputs.
     */
    private val viewModel: InstantChatFilterDialogViewModel.Type by viewModels<InstantChatFilterDialogViewModel.ViewModel>()

    /**
     * The collector is registered before onCreate reaches the view model, but it only starts
     * collecting once the view lifecycle reaches STARTED.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.onCreate()
    }

    /**
     * 즉석 대화 필터 다이얼로그 UI 세팅
     *
     */
    private fun setupUI() = binding?.let { binding ->
        // 취소 버튼
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // 확인 버튼
        binding.confirmButton.isEnabled = false
        // Confirm stays disabled until setupFilterOptions has added the radio buttons, so this
        // listener cannot run before there are options to choose from.
        binding.confirmButton.setOnClickListener {
            // The checked id is the option's index, assigned as the view id in createRadioButton;
            // the third option gives 2, and -1 is returned when no button is checked.
            val selectId = binding.radioGroup.checkedRadioButtonId
            viewModel.inputs.selectOption(selectId)
        }
    }

    private fun setupBinding() {
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and
        // relaunches it on return, so no event is handled while the dialog is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    private fun handleUi(uiEvent: InstantChatFilterDialogViewModel.UiEvent) {
        when (uiEvent) {
            is InstantChatFilterDialogViewModel.UiEvent.SetOptions -> {
                setupFilterOptions(uiEvent.options)
            }
            InstantChatFilterDialogViewModel.UiEvent.RoobieInsufficient -> {
                // The parent fragment manager is used because this dialog is dismissed right after
                // and would take any child dialogs with it.
                RoobieInsufficientDialog.show(parentFragmentManager)
                dismiss()
            }
            InstantChatFilterDialogViewModel.UiEvent.Matching -> {
                startActivity(Intent(requireActivity(), InstantMatchActivity::class.java))
                dismiss()
            }
            is InstantChatFilterDialogViewModel.UiEvent.ShowAd -> {
                playInVideoAd(uiEvent.id)
            }
            InstantChatFilterDialogViewModel.UiEvent.MatchClosed -> {
                showInstantMatchCloseDialog()
            }
        }
    }

    /**
     * A new rewarded ad is loaded for every ShowAd event. Every path that reports back passes the
     * same id to onStart unchanged.
     */
    private fun playInVideoAd(id: String) {
        // 로딩 화면 보여줌
        setLoading(true)
        // Reset before each load so that a reward granted for an earlier ad cannot count for this
        // one.
        isFinished = false

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // If the ad cannot be shown, the id is still reported, the same as when a
                        // reward was earned.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.

                            viewModel.inputs.onStart.accept(id)
                        }
                        override fun onAdShowedFullScreenContent() {
                        }

                        // On dismissal the id is reported only if the reward callback ran; if the
                        // user closes the ad early, nothing is sent.
                        override fun onAdDismissedFullScreenContent() {
                            if (isFinished)
                                viewModel.inputs.onStart.accept(id)
                        }
                    }

                    try {
                        // The lambda passed to show is the reward callback, and it sets the flag
                        // checked in onAdDismissedFullScreenContent.
                        ad.show(requireActivity()) {
                            // 보상 지급 fun
                            isFinished = true
                        }
                        // The loading view is hidden whether or not show throws.
                        setLoading(false)
                    } catch (e : Exception) {
                        //깨짐
                        setLoading(false)
                        viewModel.inputs.onStart.accept(id)
                    }

                }

                // A load failure is handled like a show failure, by reporting the id to onStart
                // straight away.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    viewModel.inputs.onStart.accept(id)
                }
            }
        )
    }

    private fun showInstantMatchCloseDialog() {
        // This is a single-button notice shown on the child fragment manager. Its positive button
        // does nothing but log the instant_chat_rejected_timerange event.
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_closed_time_title))
            .setDesc(getString(R.string.dialog_text_closed_time_description))
            .setPositiveButton(getString(R.string.dialog_button_closed_time), object : DialogAction() {
                override fun action() {
                    // 이벤트 전송
                    Analytics.Builder().logEvent(context, "instant_chat_rejected_timerange")
                }
            })
            .singleButton()
            .show(childFragmentManager)
    }

    /**
     * 즉석 대화 필터 설정
     *
     * @param matchFilterOptions 즉석 대화 필터 데이터클래스
     */

    private fun setupFilterOptions(matchFilterOptions: MatchFilterOptions) {
        // Returns without changes if the view binding has already been released.
        val binding = binding ?: return

        // "보유 조약돌"
        binding.roobieTextView.text =
            getString(R.string.dialog_text_instant_chat_filter_wallet) + ": ${matchFilterOptions.userUCoins}"

        // 커스텀 라디오 버튼, 라디오 그룹 버튼 색깔 설정을 위한 색상 변수값 선언
        val buttonTintColors = ColorStateList(
            // 컬러 상태 - 선택, 노 선택
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            // 컬러 상태 - 선택, 노 선택 - 색상표
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.onPrimaryColor),
                // 컬러 상태 - 선택, 노 선택 - 색상표
                ContextCompat.getColor(requireContext(), R.color.radioButton)
            )
        )

        // Both tint lists list the negated state_checked entry first for unchecked and
        // state_checked second, and a ColorStateList uses the first spec that matches. Unchecked
        // buttons get onPrimaryColor with a transparent background; checked ones get radioButton
        // on surfaceColor.
        val backgroundTintColors = ColorStateList(
            // 컬러 상태 - 선택, 노 선택
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            // 컬러 상태 - 배경색 - 선택, 노 선택 - 색상표
            intArrayOf(
                Color.TRANSPARENT,
                R.color.surfaceColor.getColor(requireContext())
            )
        )

        // 라디오 버튼
        matchFilterOptions.genderOptions.forEachIndexed { index, it ->
            // 라디오 버튼
            val radiobutton = createRadioButton(index, it.text.toString(), buttonTintColors, backgroundTintColors)
            //라디오 버튼 초기선택 설정
            if (it.id == "random"){
                // Only the option whose id is "random" starts checked. If no option has that id,
                // no button is checked until the user picks one.
                radiobutton.isChecked = true
            }
            // Buttons are appended in option order. Each SetOptions event adds to the views
            // already there, because nothing clears radioGroup or roobieLinearLayout first.
            binding.radioGroup.addView(radiobutton)

            // 라디오 버튼 바로 아래 텍스트 설정
            val roobieText = if(it.uCoins == 0) {
                // A cost of 0 shows the free-sticker text; any other cost shows the number, so 30
                // shows "30".
                getString(R.string.text_newbie_free_sticker) //신규가입자 1회 무료 설정
            } else {
                "${it.uCoins}" //무료 아닌경우 숫자로
            }

            // The labels go in a separate layout and line up with the buttons only by position and
            // spacing, one label per option.
            binding.roobieLinearLayout.addView(createRoobieTextView(roobieText))

            // 마지막 텍스트 제외하고 추가
            if (index < matchFilterOptions.genderOptions.size - 1) {
                // 간격은 30 설정
                binding.roobieLinearLayout.addView(Space(requireContext()).apply {
                    // With 3 options the layout gets 3 labels and 2 spacers, 5 children in all,
                    // because no spacer follows the last label.
                    id = View.generateViewId()
                    // The 30 is converted by getPx before it is used as the spacer height.
                    layoutParams =
                        LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 30.getPx())
                })
            }
        }

        // 필터 설정 끝났으므로 확인 버튼 활성화
        binding.confirmButton.isEnabled = true
    }

    /**
     * 즉석 대화 필터 설정 - 라디오 버튼 생성
     *
     * @param buttonId 라디오 버튼 카운트
     * @param title 라디오 버튼 제목
     * @param buttonTintColors 라디오 버튼 - 선택여부에 따른 색깔 설정
     * @param backgroundTintColors 라디오 버튼 - 선택 여부에 따른 배경 색깔 설정
     *
     * @return MaterialRadioButton
     */
    private fun createRadioButton(
        buttonId: Int,
        title: String,
        buttonTintColors: ColorStateList,
        backgroundTintColors:ColorStateList
    ): MaterialRadioButton {
        val radioButton = MaterialRadioButton(requireContext())
        radioButton.apply {
            // The option index becomes the view id, and the confirm listener reads it back through
            // checkedRadioButtonId.
            id = buttonId
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            text = title
            setTextColor(R.color.onSurfaceColor.getColor(requireContext()))

            // RadioButton 모양 직접 변경
            isUseMaterialThemeColors = true
            // The BlendMode tint setters need API 29 (Q), so older devices set the same SRC_IN
            // mode through the PorterDuff properties.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.buttonTintBlendMode = BlendMode.SRC_IN
                this.backgroundTintBlendMode = BlendMode.SRC_IN
            } else {
                // On lower API levels,
                // use button tint mode
                this.buttonTintMode = PorterDuff.Mode.SRC_IN
                this.backgroundTintMode = PorterDuff.Mode.SRC_IN
            }
            // SRC_IN draws the tint colour only where the button and background drawables are
            // opaque, so each list recolours its drawable without changing its shape.
            this.buttonTintList = buttonTintColors
            this.backgroundTintList = backgroundTintColors
        }

        return radioButton
    }

    /**
     * 즉석 대화 필터 설정 - 성별 체크 라디오 버튼 아래 조약돌 개수 TEXTVIEW 생성
     *
     * @param title TextView에 넣을 문자열
     *
     * @return AppCompatTextView
     */
    private fun createRoobieTextView(title:String): AppCompatTextView {
        val roobieTextView = AppCompatTextView(requireContext())
        roobieTextView.apply {
            // A generated id keeps each label from clashing with the small index ids used by the
            // radio buttons.
            id = View.generateViewId()

            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            text = title
            gravity = Gravity.START
            setTextColor(R.color.onSurfaceColor.getColor(requireContext()))
            // 텍스트 좌측에 조약돌 아이콘 설정
            compoundDrawablePadding = 6.getPx()
            // Only the start-side icon is set, and the compound drawable padding above sets the
            // gap between the icon and the text.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_roobie_12), // 좌측에 추가할 이미지
                null,
                null,
                null
            )
        }

        return roobieTextView
    }



    companion object {
        private const val TAG = "InstantChatFilterDialog"

        /**
         * Each call creates a new instance and shows it under TAG, returning the dialog so the
         * caller can keep a reference.
         */
        fun show(
            manager: FragmentManager
        ): InstantChatFilterDialog {
            val dialog = InstantChatFilterDialog()
            dialog.show(manager, TAG)

            return dialog
        }
    }
}
