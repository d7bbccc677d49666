/*
 * Empty type that MissionBoardDialogBase casts its fragment component to on attach.
 */
package me.selledex.uc.module.missionBoard;

public interface MissionBoardComponent {

}
