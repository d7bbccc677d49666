package com.valtatix.sign.storage.data.dao.proposal;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function13;

public final /* synthetic */ class e implements Function13 {
    @Override // kotlin.jvm.functions.Function13
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        // Argument order must be Long, four Strings, List, three Strings, Map, String, Long, Map;
        // nulls pass unchanged.
        return ProposalDaoQueries.d((Long) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5, (List) obj6, (String) obj7, (String) obj8, (String) obj9, (Map) obj10, (String) obj11, (Long) obj12, (Map) obj13);
    }
}
