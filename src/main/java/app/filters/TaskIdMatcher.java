package app.filters;

import runtime.Intrinsics;

import dumo.com.digitalbank.beans.TaskDataBean;

import functions.Function1;

import lambdas.Lambda;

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
