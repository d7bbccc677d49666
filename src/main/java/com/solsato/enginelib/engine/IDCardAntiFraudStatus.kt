package com.solsato.enginelib.engine

/**
 * Values run 0 to 22 with no gaps, so each value equals its ordinal and lines up with
 * IDCardAntiFraudServiceStatus.
 */
enum class IDCardAntiFraudStatus(val value: Int) {
    IDCardFraud_Pass(0),    //通過
    IDCardFraud_Failed(1),  //全部失敗
    IDCardFraud_NoCard(2),	 //沒有卡片
    IDCardFraud_WrongCardType(3),   //卡片不是台灣的身分證或健保卡
    IDCardFraud_CardCutByCamera(4), //傳入的圖片卡片沒有包含全部
    IDCardFraud_CardThicknessFailed(5), //厚度失敗
    IDCardFraud_Reflective(6),  //反射或反光
    IDCardFraud_Blur(7),    //模糊
    IDCardFraud_CardNotInROI(8),    //卡片不在感興趣區域
    IDCardFraud_CardTooSmall(9),    //卡片太小
    IDCardFraud_NeedDeformationFrontal(10), //需要原圖
    IDCardFraud_NeedDeformationLeft(11),    //需要左邊失真的圖
    IDCardFraud_NeedDeformationRight(12),   //需要右邊失真的圖
    IDCardFraud_NeedDeformationUp(13),  //需要上面失真的圖
    IDCardFraud_NeedDeformationDown(14),    //需要下面失真的圖
    IDCardFraud_NeedHoldCard(15),	//需要手指按住卡片
    IDCardFraud_StagePass(16),  //當前的步驟通過
    IDCardFraud_NeedMoreFrame(17),  //需要更多影像幀數()
    /**
     * Undefined (18) is a separate status from Error (19).
     */
    IDCardFraud_Undefined(18),  //空值
    IDCardFraud_Error(19),  //錯誤
    IDCardFraud_Gray(20),   //卡是灰階
    IDCardFraud_AntiFraudFeatureDetect(21), //拍攝的圖像有重複雷射卡號
    IDCardFraud_PositionNotMatch(22)    //拍攝的圖像正反面不一樣
}
