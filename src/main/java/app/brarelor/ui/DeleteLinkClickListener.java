package app.brarelor.ui;

import android.view.View;

import api.ApiProvider;
import app.api.RemoveLinkObserver;
import app.api.ResponseUtils;

import app.ui2.UiHelper;

import app.dashboard.clicks.DashboardClickListener;

import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import java.util.Objects;

import app.welsaza.CurrentNext;
import app.welsaza.UserData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import moneytree.MoneyTreeView;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeleteLinkClickListener implements View.OnClickListener{
	public final int action;
	public final MoneyTreeLinkFragment owner;
	public final CurrentNext item;
	
	public DeleteLinkClickListener(MoneyTreeLinkFragment owner, CurrentNext item, int action){
		this.action = action;
		this.owner = owner;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view) {
		switch(this.action){
			case 0:{
				MoneyTreeLinkFragment owner = this.owner;
				CurrentNext item = this.item;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				if(owner.selectedTab==2){
					DialogHelper dialogHelper = DialogHelper.instance;
					androidx.appcompat.app.AppCompatActivity hostActivity = owner.getHostActivity();
					UiHelper ui = UiHelper.INSTANCE;
					String string = ui.getString(R.string.are_you_sure);
					String string4 = ui.getString(R.string.delete_link_msg);
					String string2 = ui.getString(R.string.btn_no);
					DashboardClickListener itemClickListener = DashboardClickListener.ACTION_10;
					String string3 = ui.getString(R.string.btn_yes);
					dialogHelper.showDualButtonPopup(hostActivity, 2, string, string4, string2, itemClickListener, string3, new DeleteLinkClickListener(owner, item, 1), DashboardClickListener.ACTION_11);
					return;
				}
				return;
			}
			default:{
				MoneyTreeLinkFragment owner = this.owner;
				CurrentNext item = this.item;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				owner.pendingAction = "removeBrareLor";
				if(MainActivity.getInstance().isConnected() && item != null){
					UserData userData = item.data;
					if(userData!=null){
						String str = userData.username;
						if(str!=null){
							ResponseRouter router = owner.presenter;
							AutoDisposable disposable = owner.disposable;
							if(Controller.getInstance().isOnline()){
								((MoneyTreeView) router.getTarget()).showProgress();
								ApiProvider api = ApiProvider.INSTANCE;
								Single call = ApiProvider.restService.deleteWelsaZaConnection(str).subscribeOn(Schedulers.io());
								Scheduler mainThread = AndroidSchedulers.mainThread();
								RemoveLinkObserver observer = new RemoveLinkObserver(router);
								call.observeOn(mainThread).subscribe(observer);
								DisposableExtensions.addTo(observer, disposable);
							}else{
								router.showOffline();
							}
						}
					}
				}
				return;
			}
		}
	}
}
