package me.selledex.uc.module.missionBoard;

import android.view.View;

import me.selledex.uc.databinding.ItemMissionBinding;
import me.selledex.uc.model.Mission;

public final class MissionCheckInClickListener implements View.OnClickListener {
	public final ItemMissionBinding binding;
	
	public final MissionBoardAdapter adapter;
	
	public final Mission mission;
	
	/**
	 * Public constructor
	 * @param binding : Clicked item view binding
	 * @param adapter : Parent mission board adapter
	 * @param mission : Click item mission data
	 */
	public MissionCheckInClickListener(
			ItemMissionBinding binding,
			MissionBoardAdapter adapter,
			Mission mission) {
		this.binding = binding;
		this.adapter = adapter;
		this.mission = mission;
	}
	
	@Override
	public final void onClick(View v) {
		//先禁止點擊
		this.binding.claimButton.setEnabled(false);
		//委派adapter處理event
		this.adapter.getActivity().claim(this.mission);
	}
}
