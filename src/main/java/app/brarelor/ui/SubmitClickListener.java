package app.brarelor.ui;

import android.view.View;
import android.widget.EditText;

import api.AddAccountObserver;
import api.AddWelsaZaObserver;
import api.ApiProvider;
import app.api.ResponseUtils;
import app.api.VerifyAccountObserver;

import app.ui2.UiHelper;

import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import java.util.HashMap;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import moneytree.MoneyTreeView;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SubmitClickListener implements View.OnClickListener{
	public final int action;
	public final MoneyTreeLinkFragment owner;
	
	public SubmitClickListener(MoneyTreeLinkFragment owner, int action){
		this.action = action;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view){
		switch(this.action){
			case 0:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				EditText focusField;
				if(owner.selectedTab==1){
					if(owner.authStep==1){
						UiHelper ui = UiHelper.INSTANCE;
						if(!ui.isEmptyValue(owner.editTextUserName)){
							owner.pendingAction = "moneyTreeAddAccount";
							HashMap<String, String> map = new HashMap<>();
							LoginDataBean loginDataBean = owner.loginData;
							map.put("digital_id",loginDataBean.getDigitalId() != null ? loginDataBean.getDigitalId() : "");
							map.put("type", "2");
							map.put("code", owner.toJson2(owner.editTextUserName));
							if(MainActivity.getInstance().isConnected()){
								ResponseRouter router = owner.presenter;
								AutoDisposable disposable = owner.disposable;
								if(Controller.getInstance().isOnline()){
									((MoneyTreeView) router.getTarget()).showProgress();
									ApiProvider api = ApiProvider.INSTANCE;
									Single call = ApiProvider.restService.addMoneyTreeAccount(map).subscribeOn(Schedulers.io());
									Scheduler mainThread = AndroidSchedulers.mainThread();
									AddAccountObserver observer = new AddAccountObserver(router);
									call.observeOn(mainThread).subscribe(observer);
									DisposableExtensions.addTo(observer, disposable);
									return;
								}
								router.showOffline();
							}
							return;
						}
						owner.editTextUserName.setError(ui.getString(R.string.error_empty_money_tree_id));
						focusField = owner.editTextUserName;
					}else{
						UiHelper ui = UiHelper.INSTANCE;
						if(!ui.isEmptyValue(owner.editTextAuthCode)){
							owner.pendingAction = "moneyTreeVerifyAccount";
							HashMap<String, String> map = new HashMap<>();
							LoginDataBean loginDataBean = owner.loginData;
							map.put("digital_id",loginDataBean.getDigitalId() != null ? loginDataBean.getDigitalId() : "");
							map.put("otp", owner.toJson2(owner.editTextAuthCode));
							if(MainActivity.getInstance().isConnected()){
								ResponseRouter router = owner.presenter;
								AutoDisposable disposable = owner.disposable;
								if(Controller.getInstance().isOnline()){
									((MoneyTreeView) router.getTarget()).showProgress();
									ApiProvider api = ApiProvider.INSTANCE;
									Single call = ApiProvider.restService.verifyMoneyTreeAccount(map).subscribeOn(Schedulers.io());
									Scheduler mainThread = AndroidSchedulers.mainThread();
									VerifyAccountObserver observer = new VerifyAccountObserver(router);
									call.observeOn(mainThread).subscribe(observer);
									DisposableExtensions.addTo(observer, disposable);
									return;
								}
								router.showOffline();
							}
							return;
						}
						owner.editTextAuthCode.setError(ui.getString(R.string.error_empty_auth_code));
						focusField = owner.editTextAuthCode;
					}
				}else{
					UiHelper ui = UiHelper.INSTANCE;
					if(!ui.isEmptyValue(owner.editTextUserName)){
						owner.pendingAction = "addWelsaZa";
						if(MainActivity.getInstance().isConnected()){
							ResponseRouter router = owner.presenter;
							AutoDisposable disposable = owner.disposable;
							String json = owner.toJson2(owner.editTextUserName);
							if(Controller.getInstance().isOnline()){
								((MoneyTreeView) router.getTarget()).showProgress();
								ApiProvider api = ApiProvider.INSTANCE;
								Single call = ApiProvider.restService.createWelsaZaConnection(json).subscribeOn(Schedulers.io());
								Scheduler mainThread = AndroidSchedulers.mainThread();
								AddWelsaZaObserver observer = new AddWelsaZaObserver(router);
								call.observeOn(mainThread).subscribe(observer);
								DisposableExtensions.addTo(observer, disposable);
								return;
							}
							router.showOffline();
							return;
						}
						return;
					}
					owner.editTextUserName.setError(ui.getString(R.string.error_empty_q_lab_id));
					focusField = owner.editTextUserName;
				}
				focusField.requestFocus();
				return;
			}
			case 1: {
				MoneyTreeLinkFragment owner = this.owner;
				int i = MoneyTreeLinkFragment.INITIAL_STATE;
				if(owner.selectedTab!=1 && !owner.isTabAnimating){
					owner.selectedTab = 1;
					owner.isTabAnimating = true;
					owner.updateTabUi();
				}
				return;
			}
			case 2: {
				MoneyTreeLinkFragment owner = this.owner;
				int i = MoneyTreeLinkFragment.INITIAL_STATE;
				owner.loadWelsaZaConnections(null);
				return;
			}
			default: {
				MoneyTreeLinkFragment owner = this.owner;
				int i = MoneyTreeLinkFragment.INITIAL_STATE;
				owner.loadWelsaZaConnections(null);
				return;
			}
		}
	}
}
