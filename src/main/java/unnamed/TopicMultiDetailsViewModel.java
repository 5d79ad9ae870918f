/*
 * Topic card with up to three attachment thumbnails and a count of the rest, plus the author's
 * verification level and VIP icon. Image fields stay null for attachments that are missing.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

public class TopicMultiDetailsViewModel extends BaseOpinionItemViewModel {
    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> image3 = new ObservableField<>();
    public ObservableField<Integer> identified = new ObservableField<>(0);
    public int vipIcon;
    public String moreCount;

    public TopicMultiDetailsViewModel(SquareListViewModel viewModel, JMTopicInfoResponse model) {
        // Delegates with a null search text.
        this(viewModel, model, null);
    }

    public TopicMultiDetailsViewModel(SquareListViewModel viewModel, JMTopicInfoResponse model, String searchText) {
        super(viewModel, model, searchText);
        List<JMTopicInfoResponse.AttachmentBean> list = model.getAttachment();
        // Only indexes 0 to 2 fill image1 to image3, and later attachments are skipped here.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                image1.set(list.get(i).getUrl());
            } else if (i == 1) {
                image2.set(list.get(i).getUrl());
            } else if (i == 2) {
                image3.set(list.get(i).getUrl());
            }
        }
        if (list.size() > 3) {
            // Example: five attachments give moreCount "2", and three or fewer leave it null.
            moreCount = (list.size() - 3) + "";
        }
        // The icon and the identified field both derive from the same user value.
        vipIcon = VerificationUtils.vipIcon(model.getUser().getIdentified());
        identified.set(model.getUser().getIdentified());
    }
}
