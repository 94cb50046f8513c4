package app.ui2;

public abstract class BaseViewHolder implements oc.d_2.a_2,
		qc.a_2 {
}
