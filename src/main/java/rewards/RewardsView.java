/*
 * Callback contract for a rewards ranking screen: the code driving it hands over search results,
 * filtered ranking lists, rank summaries and a details model through these methods, on top of
 * BaseView.
 */
package rewards;

import app.payloads.RankDetailResponse;
import app.payloads.RankingListResponse;
import app.payloads.SearchRankerResponse;

import dumo.com.digitalbank.rankingboard.models.RewardsDetails;

import views.BaseView;

public interface RewardsView extends BaseView {
   void onRewardsUpdate(SearchRankerResponse response);

   void onRewardsFilter(RankingListResponse response);

   void showRewardsDetails(RewardsDetails details);

   void onRewardsSummary(RankDetailResponse response);
}
