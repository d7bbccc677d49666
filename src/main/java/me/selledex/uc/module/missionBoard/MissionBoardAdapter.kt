/*
 * Binds mission board rows, picking a daily check-in layout, a video-ad layout or a generic
 * mission layout from each mission's type. `setData` diffs the new list against the held copy
 * before swapping it in. Every bind first disables the claim button and clears its listener. Only
 * missions that are neither claimed nor completed get enabled again. Video-ad rows share one
 * `countDownTimer`: a bind that needs a countdown creates it only if none is running. The
 * countdown task clears it and rebinds the row when the wait ends, and `finishVideoAdTimer` or a
 * maxed-out ad mission also stops it.
 */
package me.selledex.uc.module.missionBoard

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import kotlin.math.abs
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.databinding.ItemMissionBinding
import me.selledex.uc.databinding.ItemMissionDailyCheckInBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.Mission

class MissionBoardAdapter(val activity: MissionBoardActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that positions index into. Only `setData` replaces its contents.
     */
    val missions = ArrayList<Mission>()

    /**
     * Ids of missions to treat as done. Check-in and video-ad rows keep their claim button
     * disabled for these ids, even when the mission is not yet claimed. The generic branch never
     * reads this set.
     */
    var completedMissionIds: Set<String> = emptySet()

    /**
     * Holds at most one timer across all video-ad rows. While it runs, other video-ad binds do not
     * start their own countdown.
     */
    var countDownTimer: Timer? = null

    interface Delegate {
        fun claim(mission: Mission)
    }

    fun setData(missions: List<Mission>) {
        // Copy the input so later changes to the caller's list cannot reach the adapter.
        val newList = ArrayList(missions)
        // The diff must be computed while `this.missions` still holds the old items. Clearing
        // first would diff against an empty list.
        val diff = DiffUtil.calculateDiff(MissionDiffCallback(this.missions.size, newList.size, this.missions, newList))
        this.missions.clear()
        this.missions.addAll(newList)
        // Updates are dispatched after the swap, so `getItemCount` already reports the new size
        // when RecyclerView applies them.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Rebinds the row of an unfinished ad, which turns its claim button back on.
     */
    fun reload(missionId: String) = notifyMissionChanged(missionId)

    /**
     * Cancelling stops future ticks. A tick that is already running, or a runnable it has already
     * posted, can still complete.
     */
    fun finishVideoAdTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun notifyMissionChanged(missionId: String) {
        // Only the first mission with a matching id is refreshed. An unknown id changes nothing.
        val pos = missions.indexOfFirst { it.getId() == missionId }
        if (pos != -1) {
            notifyItemChanged(pos)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mission = missions[position]
        when (holder) {
            is DailyCheckInViewHolder -> {
                val context = holder.itemView.context

                val binding = holder.binding
                binding.titleTextView.text = mission.getTitle()
                binding.descTextView.text = mission.getText()

                val claimButton = binding.claimButton
                // Reset before any branch, so a recycled holder never keeps the listener of a
                // mission it showed before.
                claimButton.isEnabled = false
                claimButton.setOnClickListener(null)

                // A mission with a null id never counts as completed.
                val completed = mission.getId()?.let {
                    completedMissionIds.contains(it)
                } ?: false
                // A claimed mission shows the "claimed" label. A completed but unclaimed mission
                // keeps its normal button text, but the button stays disabled.
                if (mission.isClaimed() || completed) {
                    if (mission.isClaimed()) {
                        claimButton.text =
                            context.getString(R.string.mission_borad_button_claimed)
                    } else {
                        claimButton.text = mission.getButtonText(context)
                    }
                } else {
                    claimButton.text = mission.getButtonText(context)
                    claimButton.isEnabled = true
                    claimButton.setOnClickListener(
                        DailyCheckClickListener(
                            mission,
                            binding,
                            context,
                            this
                        )
                    )
                }

                // Only missions whose attribute has a roobies list get the check-in runnable,
                // which receives the list's size. It is posted to run later on the UI thread
                // rather than inline.
                mission.getMissionAttribute()?.getRoobies()?.let { ladder ->
                    binding.containerCardView.post(
                        MissionCheckInRunnable(
                            binding,
                            ladder.size,
                            holder,
                            mission
                        )
                    )
                }
            }
            is VideoAdViewHolder -> {
                val binding = holder.binding
                val imageUrl = mission.getImageUrl()
                val iconImageView = binding.iconImageView
                val claimButton = binding.claimButton
                val coinsButton = binding.coinsButton

                ImageUtils.loadImageWithListener(imageUrl, iconImageView)

                binding.titleTextView.text = mission.getTitle()

                // A quantity of 0 hides the coins badge. For example, a quantity of 5 shows "+5".
                if (mission.getQuantity() == 0) {
                    coinsButton.visibility = View.GONE
                } else {
                    coinsButton.visibility = View.VISIBLE
                    coinsButton.text = "+${mission.getQuantity()}"
                }

                claimButton.text = mission.getButtonText(holder.getItemContext())
                // Disabled before the early returns below, so every path that returns leaves the
                // row unclaimable.
                claimButton.isEnabled = false
                claimButton.setOnClickListener(null)

                // With no attribute, binding stops here with the button disabled.
                val attribute = mission.getMissionAttribute() ?: return

                val completed = mission.getId()?.let {
                    completedMissionIds.contains(it)
                } ?: false

                // All watches are used up. The row shows its plain text and the shared countdown
                // is stopped.
                if (attribute.getWatchAdCurrentTimes() >= attribute.getWatchAdMaxTimes()) {
                    binding.descTextView.text = mission.getText()
                    countDownTimer?.cancel()
                    countDownTimer = null
                    return
                }

                // Mission Watch Ad Has Times Left
                val now = SelledexApplication.KronosClock.getNetworkTime()
                    ?.takeIf { abs(it - System.currentTimeMillis()) <= 5 * 60 * 1000 }
                // No usable network time: start a countdown if none is running. Its ticks show the
                // placeholder until time becomes usable.
                if (now == null) {
                    if (countDownTimer == null) {
                        countDownTimer = Timer("VIDEO_AD_COUNT_DOWN_TIMER").apply {
                            val canWatchAt = attribute.getCanWatchAdAt()
                            scheduleAtFixedRate(
                                CountdownTimerTask(
                                    canWatchAt,
                                    mission,
                                    holder,
                                    this@MissionBoardAdapter
                                ), 0, 1000
                            )
                        }
                    }
                    return
                }
                // The ad is available and not yet completed, so the claim button is enabled and
                // progress such as "(2/5)" is appended.
                if (attribute.getCanWatchAdAt() <= now && !completed) {
                    // Get Free Roobies
                    claimButton.isEnabled = true
                    claimButton.setOnClickListener(
                        MissionCheckInClickListener(
                            binding,
                            this,
                            mission
                        )
                    )
                    holder.showWatchAdProgress(mission)
                } else if (completed) {
                    holder.showWatchAdProgress(mission)
                } else {
                    // The wait has not ended. The countdown task will rebind this row once
                    // `getCanWatchAdAt` passes, which leads into the first branch.
                    if (countDownTimer == null) {
                        countDownTimer = Timer("VIDEO_AD_COUNT_DOWN_TIMER").apply {
                            scheduleAtFixedRate(
                                CountdownTimerTask(
                                    attribute.getCanWatchAdAt(),
                                    mission,
                                    holder,
                                    this@MissionBoardAdapter
                                ),
                                0,
                                1000
                            )
                        }

                    }

                }
            }

            is MissionViewHolder -> {
                val context = holder.itemView.context

                val binding = holder.binding
                val imageUrl = mission.getImageUrl()
                val iconImageView = binding.iconImageView
                val coinsButton = binding.coinsButton
                val claimButton = binding.claimButton

                ImageUtils.loadImageWithListener(imageUrl, iconImageView)

                binding.titleTextView.text = mission.getTitle()
                binding.descTextView.text = mission.getText()

                if (mission.getQuantity() == 0) {
                    coinsButton.visibility = View.GONE
                } else {
                    coinsButton.visibility = View.VISIBLE
                    coinsButton.text = "+${mission.getQuantity()}"
                }

                // Generic rows depend only on the claimed flag. Any unclaimed mission here gets an
                // enabled button.
                if (mission.isClaimed()) {
                    claimButton.isEnabled = false
                    claimButton.text = context.getString(R.string.mission_borad_button_claimed)
                    claimButton.setOnClickListener(null)
                } else {
                    claimButton.isEnabled = true
                    claimButton.text = mission.getButtonText(context)
                    claimButton.setOnClickListener(
                        MissionItemClickListener(
                            this,
                            mission
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return missions.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The values 1 and 2 must match the cases in `onCreateViewHolder`. Every other type maps
        // to `DEFAULT_VIEW_TYPE` and gets the generic row.
        return when (missions[position].getType()) {
            Mission.Type.DAILY_SING_IN -> 1
            Mission.Type.VIDEO_AD -> 2
            else -> DEFAULT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing the parent with `false` gives the row layout params from the parent but
                // leaves attaching to RecyclerView.
                val binding = ItemMissionDailyCheckInBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                DailyCheckInViewHolder(binding)
            }
            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMissionBinding.inflate(layoutInflater, parent, false)
                VideoAdViewHolder(binding)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Generic rows reuse the video-ad layout. Only the holder class differs, and
                // `onBindViewHolder` branches on that class.
                val binding = ItemMissionBinding.inflate(layoutInflater, parent, false)
                MissionViewHolder(binding)
            }
        }
    }

    /**
     * The horizontal day list is set up once per holder in `init`, so rebinding never adds a
     * second item decoration.
     */
    inner class DailyCheckInViewHolder(val binding: ItemMissionDailyCheckInBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val dayAdapter = DailyCheckAdapter()

        init {
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(
                    itemView.context, LinearLayoutManager.HORIZONTAL, false
                )
                addItemDecoration(DailyCheckItemDecoration())
                adapter = dayAdapter
            }
        }
    }

    inner class VideoAdViewHolder(val binding: ItemMissionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getItemContext(): Context {
            return binding.root.context
        }

        /**
         * Appends " (current/max)" in mint green after the mission text. For example, 2 of 5 gives
         * "text (2/5)". With no attribute, the text is left unchanged.
         */
        fun showWatchAdProgress(mission: Mission) {
            val attribute = mission.getMissionAttribute() ?: return
            val max = attribute.getWatchAdMaxTimes()
            val current = attribute.getWatchAdCurrentTimes()
            with(binding.descTextView) {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(mission.getText())
                val progress = " ($current" + "/" + "$max" + ")"
                val spannableString = SpannableString(progress)
                val colorSpan = ForegroundColorSpan(
                    getItemContext().getColor(R.color.mint_green)
                )
                // With `SPAN_EXCLUSIVE_EXCLUSIVE`, text inserted at either end of the progress
                // suffix does not take on the color.
                spannableString.setSpan(
                    colorSpan, 0, progress.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannableString)
                text = spannableStringBuilder
            }
        }
    }

    inner class MissionViewHolder(val binding: ItemMissionBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Value returned by `getItemViewType` for every mission type not given its own row layout.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
