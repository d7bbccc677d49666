package me.selledex.uc.module.missionBoard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Data source for mission board sort by remote config.
 */
public final class MissionSortSource implements io.reactivex.rxjava3.core.f {
	public final MissionBoardViewModel viewModel;
	
	/**
	 * Public constructor.
	 * @param viewModel : Mission board view model that associate with data source.
	 */
	public MissionSortSource(MissionBoardViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	/**
	 * Emits the Android "default" list from the remote config JSON. For example,
	 * {"android":{"default":["a","b"]}} emits ["a","b"]. A missing "android" or "default" key
	 * emits an empty list.
	 */
	@Override
	public final void a(io.reactivex.rxjava3.internal.operators.observable.c.a emitter) {
		List<String> finalSortList;
		
		//從remote config取得排序資料
		String sortString = this.viewModel.remoteConfig.getString("iap_sort_mission_board");
		//解析資料為map
		Map<String, Map<String, List<String>>> sortMap = (Map<String, Map<String, List<String>>>) this.viewModel.gson.b(
				new HashMap<String, Map<String, List<String>>>().getClass(), sortString);
		//取得當前平台排序清單
		Map<String, List<String>> platformSortMap = sortMap != null ? sortMap.get("android") : null;
		if (platformSortMap != null) {
			//取得預設排序，轉換為字串List
			List<String> defaultSortList = platformSortMap.get("default");
			if (defaultSortList != null) {
				finalSortList = defaultSortList;
			} else {
				//無預設排序，清空排序清單
				finalSortList = CollectionsKt.emptyList();
			}
		} else {
			//無平台排序，清空排序清單
			finalSortList = CollectionsKt.emptyList();
		}
		//回報清單
		emitter.b(finalSortList);
	}
}
