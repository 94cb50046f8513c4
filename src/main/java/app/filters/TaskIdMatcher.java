/*
 * Kotlin lambda that tells whether a TaskDataBean's id equals the stored userId; wrapped in
 * PredicateAdapter it can filter task lists down to that id.
 */
package app.filters;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.beans.TaskDataBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaskIdMatcher extends Lambda implements Function1 {
	public final int userId;

	@Override
	public Object invoke(Object item) {
		TaskDataBean bean = (TaskDataBean) item;
		Intrinsics.checkNotNullParameter(bean, "it");
		return bean.getId() == userId;
	}

	public TaskIdMatcher(int userId) {
		super(1);
		this.userId = userId;
	}
}
