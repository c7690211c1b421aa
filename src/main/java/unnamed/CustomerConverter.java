package unnamed;

import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.jaldara.cn.common.model.Reward;

import java.util.ArrayList;
import java.util.List;

/** Turns the member API's customer and rewards into the entities the oldest app's screens show. */
public final class CustomerConverter {
    /** The member API's customer carries no tier; a converted member starts at the entry level. */
    static final String ENTRY_LEVEL = "welcome";

    private CustomerConverter() {
    }

    /** The member's name, birthday and star counters (stars made, stars still needed for the next tier). */
    public static UserRewardsEntity convert(Customer customer) {
        UserRewardsEntity entity = new UserRewardsEntity();
        entity.setFirstname(customer.getFirstName());
        entity.setLastname(customer.getLastName());
        entity.setName(customer.getUserName());
        entity.setBirthday(customer.getBirthday());
        entity.setStar((int) customer.getB10G1purchasesMade());
        entity.setNeed((int) customer.getPointsToNextTier());
        entity.setCurrentLevel(ENTRY_LEVEL);
        return entity;
    }

    /** Each reward as a list row: Chinese and English names, from its reward type. */
    public static List<MsrEntity> toMsrEntities(List<Reward> rewards) {
        List<MsrEntity> entities = new ArrayList<MsrEntity>();
        if (rewards == null) {
            return entities;
        }
        for (Reward reward : rewards) {
            MsrEntity entity = new MsrEntity();
            entity.setName(reward.getNameZh());
            entity.setNameEn(reward.getNameEn());
            entity.setFrom(reward.getRewardType());
            entities.add(entity);
        }
        return entities;
    }
    public static UserRewardsEntity convertCustomer(Customer customer) {
        return convert(customer);
    }

    public static List<MsrEntity> convertRewards(List<Reward> rewards) {
        return toMsrEntities(rewards);
    }
}
