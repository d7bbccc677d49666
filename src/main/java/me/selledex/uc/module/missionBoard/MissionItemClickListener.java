package me.selledex.uc.module.missionBoard;

import android.view.View;

import me.selledex.uc.model.Mission;

public final class MissionItemClickListener implements View.OnClickListener {
	public final MissionBoardAdapter adapter;
	
	public final Mission mission;
	
	/**
	 * Public constructor
	 * @param adapter : Parent mission board adapter
	 * @param mission : Click item mission data
	 */
	public MissionItemClickListener(MissionBoardAdapter adapter, Mission mission) {
		this.adapter = adapter;
		this.mission = mission;
	}
	
	@Override
	public final void onClick(View v) {
		//委派adapter處理event
		this.adapter.getActivity().claim(this.mission);
	}
}
