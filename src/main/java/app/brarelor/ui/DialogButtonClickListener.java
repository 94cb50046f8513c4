package app.brarelor.ui;

import android.view.View;

import api.ApiProvider;

import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

public final class DialogButtonClickListener implements View.OnClickListener{
	public final int action;
	public final MoneyTreeLinkFragment owner;
	
	public DialogButtonClickListener(MoneyTreeLinkFragment owner, int action){
		this.action = action;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view) {
		switch(this.action){
			case 0:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				if(owner.selectedTab==1){
					owner.showAuthProcess();
					return;
				}
				return;
			}
			case 1:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				if(owner.selectedTab==1){
					ResponseRouter router = owner.presenter;
					AutoDisposable disposable = owner.disposable;
					if(Controller.getInstance().isOnline()){
						ApiProvider api = ApiProvider.INSTANCE;
						ApiProvider.fetchPgRecord(disposable, "more_info_btn", router);
					}else{
						router.showOffline();
					}
				}else{
					owner.loadWelsaZaConnections(null);
				}
				return;
			}
			case 2:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				if(owner.selectedTab!=2 && !owner.isTabAnimating){
					owner.selectedTab=2;
					owner.isTabAnimating=true;
					owner.updateTabUi();
				}
				return;
			}
			case 3:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				owner.loadWelsaZaConnections(null);
				return;
			}
			default:{
				MoneyTreeLinkFragment owner = this.owner;
				int initialState = MoneyTreeLinkFragment.INITIAL_STATE;
				owner.loadWelsaZaConnections(null);
				return;
			}
		}
	}
}
