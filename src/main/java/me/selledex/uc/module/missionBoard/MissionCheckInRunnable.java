package me.selledex.uc.module.missionBoard;

import me.selledex.uc.databinding.ItemMissionDailyCheckInBinding;
import me.selledex.uc.libs.extension.NormalExtensionsKt;
import me.selledex.uc.model.Mission;
import me.selledex.uc.model.MissionAttribute;

/**
 * Sizes the daily check-in cells from the card width, then refreshes the day adapter with the
 * mission attribute.
 */
public final class MissionCheckInRunnable implements Runnable {
	public final ItemMissionDailyCheckInBinding binding;
	
	public final int position;
	
	public final MissionBoardAdapter.DailyCheckInViewHolder adapterHolder;
	
	public final Mission mission;
	
	/**
	 * Public constructor
	 * @param binding : ItemMissionDailyCheckInBinding
	 * @param position : Number of items sharing the container width
	 * @param adapterHolder : Mission board adapter view holder for item view binding
	 * @param mission : Mission data for item view
	 */
	public MissionCheckInRunnable(
			ItemMissionDailyCheckInBinding binding,
			int position,
			MissionBoardAdapter.DailyCheckInViewHolder adapterHolder,
			Mission mission) {
		this.binding = binding;
		this.position = position;
		this.adapterHolder = adapterHolder;
		this.mission = mission;
	}
	
	/**
	 * Must run after layout, because getWidth is 0 before that. position must be above 0. At 0 the
	 * float division gives infinity, and the cast turns it into Integer.MAX_VALUE.
	 */
	@Override
	public final void run() {
		//依據容器寬度調整daily check in欄位寬度
		
		//取得卡片容器寬度
		float containerWidth = this.binding.containerCardView.getWidth();
		//參考間格
		int refMargin = NormalExtensionsKt.dpToPxInt(5);
		//欄位寬度計算
		int targetWidth = (int) ((containerWidth - ((this.position + 1) * refMargin)) / this.position);
		//設置recyclerView item寬度
		this.adapterHolder.getDayAdapter().setItemWidth(targetWidth);
		
		//取得紀錄attribute並更新daily check in recyclerView adapter內容
		MissionAttribute attribute = this.mission.getMissionAttribute();
		// The item width is set even when there is no attribute. Only the attribute update and the
		// refresh are skipped.
		if (attribute != null) {
			DailyCheckAdapter adapter = this.adapterHolder.getDayAdapter();
			adapter.setMissionAttribute(attribute);
			adapter.notifyDataSetChanged();
		}
	}
}
