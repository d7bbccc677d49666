package androidx.compose.foundation.text.contextmenu.modifier;

import com.facebook.imagepipeline.core.ProducerSequenceFactory;

import kotlin.jvm.functions.Function0;

public final class r implements Function0 {
    public final int a;
    public final Object b;

    public r(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                t node = (t) this.b;
                if (node.n_2) {
                    return n.a(node);
                }
                return androidx.compose.foundation.text.contextmenu.data.d.b;
            default:
                return ProducerSequenceFactory.d((ProducerSequenceFactory) this.b);
        }
    }
}
