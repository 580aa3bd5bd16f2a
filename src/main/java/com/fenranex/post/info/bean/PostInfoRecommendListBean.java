/*
 * Parses a list of recommended posts. Each RecommendListDataBean turns raw fields such as the like
 * flag, the cover image size and a JSON content string into display values, falling back to "--"
 * or a default image address. The recommend adapter reads getCoverProportion, whose
 * height-versus-width comparison decides the card's cover height. getItemType lets a multi-type
 * list mix in a comment block when isComment is set. The nested classes are inner rather than
 * static, so each instance holds a reference to an outer bean.
 */
package com.fenranex.post.info.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.branetro.common.bean.ProportionType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostInfoRecommendListBean {
    public List<RecommendListDataBean> Data;

    public class RecommendListDataBean implements MultiItemEntity {

        /**
         * Item type codes returned by getItemType.
         */
        public static final int RECOMMEND = 1;
        public static final int COMMENT = 2;

        private int ID;
        private String Title;
        private int LikeCount;
        private int zan;//状态 0为未点赞，1为已点赞
        private String description;
        private int CreatorID;

        private String NickName;
        private String KeyNo;
        public String InfoVideo;
        private String infoImgUrl;
        private String Content;
        public String trymakeupproductids;


        /**
         * Returns the field's value as is, which is null when no comment data is attached.
         */
        public PostInfoCommentListBean getCommentData() {
            if (commentData != null) {
                return commentData;
            }
            return null;
        }

        public PostInfoCommentListBean commentData;

        public boolean isComment = false;

        /**
         * Returns COMMENT only once isComment has been set true; the default false gives
         * RECOMMEND.
         */
        @Override
        public int getItemType() {
            if (isComment) {
                return COMMENT;
            }
            return RECOMMEND;
        }


        /**
         * 帖子类型
         */
        public int Type;

        /**
         * 判断是否是视频
         *
         * @return
         */
        public boolean isVideo() {
            // Type 2 counts as video, and the recommend adapter shows its video marker for it.
            return Type == 2;
        }


        public UserAvatar UserData;
        public InfoImgBean InfoImg;

        /**
         * 获取postid
         *
         * @return
         */
        public String getPostId() {
            return ID + "";
        }

        public String getUID() {
            return CreatorID + "";
        }

        public String getKeyNo() {
            return KeyNo + "";
        }

        /**
         * 获取点赞数量
         *
         * @return
         */
        public String getLikeCount() {
            // Only exactly zero is hidden, unlike the comment beans, so a negative count would
            // still show.
            if (LikeCount == 0) {
                return "";
            }
            return LikeCount + "";
        }

        /**
         * 是否点赞
         *
         * @return
         */
        public boolean isLike() {
            // Any non-zero zan counts as liked.
            return zan != 0;
        }

        /**
         * 更新点赞数量
         */
        public void updateLikeData() {
            // Only 0 and 1 are flipped; any other zan value leaves both the flag and the count
            // unchanged, although isLike reports it as liked.
            if (zan == 0) {
                zan = 1;
                LikeCount++;
            } else if (zan == 1) {
                zan = 0;
                LikeCount--;
            }
        }

        /**
         * 获取cover
         *
         * @return
         */
        public String getLogo() {
            // Falls back to the default avatar address when user data or its avatar is missing.
            if (UserData != null && !TextUtils.isEmpty(UserData.Avatar)) {
                return UserData.Avatar;
            }
            return "https://file.app.example/headimage.png";
        }

        /**
         * 获取title
         *
         * @return
         */
        public String getTitle() {
            if (!TextUtils.isEmpty(Title)) {
                return Title;
            }
            return "--";

        }

        /**
         * 获取content
         *
         * @return
         */
        public String getContent() {
            try {
                if (!TextUtils.isEmpty(Content)) {
                    // Example: [{"Type":"Text","content":"Hi
                    // "},{"Type":"Image"},{"Type":"Text","content":"there"}] yields "Hi there".
                    // Entries that are not objects, or not of type Text, are skipped. An array
                    // with no Text gives "", and malformed JSON is caught and gives "--".
                    JSONArray array = new JSONArray(Content);
                    String results = "";
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        if (object != null && "Text".equals(object.optString("Type"))) {
                            results = results + object.optString("content");
                        }
                    }
                    return results;
                }
                return "--";
            } catch (Exception e) {

            }
            return "--";
        }

        /**
         * 获取作者名字
         *
         * @return
         */
        public String getName() {
            if (UserData != null) {
                // Returns the nickname as stored, which may be null when user data exists without
                // a name.
                return UserData.NickName;
            }
            return "--";
        }

        /**
         * 获取cover
         *
         * @return
         */
        public String getCover() {
            if (InfoImg != null) {
                // When image data is present its URL is returned as is; only a missing InfoImg
                // falls back to the default address.
                return InfoImg.ImgUrl;
            }
            return "https://file.app.example/headimage.png";
        }

        /**
         * 获取height
         *
         * @return
         */
        public int getHeight() {
            if (InfoImg != null) {
                return InfoImg.Height;
            }
            // Defaulting both height and width to 1 when there is no image data keeps the ratio
            // square.
            return 1;
        }

        /**
         * 获取width
         *
         * @return
         */
        public int getWidget() {
            if (InfoImg != null) {
                return InfoImg.Width;
            }
            return 1;
        }

        /**
         * 获取封面的比例
         *
         * @return
         */
        public ProportionType getCoverProportion() {
            ProportionType proportionType;
            // Taller than wide gives TYPE_4_3, and wider than tall gives TYPE_3_4. For example,
            // width 1080 and height 1440 give TYPE_4_3, which the adapter turns into a cover four
            // thirds of the item width.
            if (getHeight() > getWidget()) {
                proportionType = ProportionType.TYPE_4_3;
            } else if (getWidget() > getHeight()) {
                proportionType = ProportionType.TYPE_3_4;
            } else {
                proportionType = ProportionType.TYPE_1_1;
            }
            return proportionType;
        }
    }

    public class InfoImgBean {
        public String ImgUrl;
        public String KeyNO;
        public int Height;
        public int Width;
    }

    private class ContentBean {
        public String Type;
        public String content;
    }

    public class UserAvatar {
        public String NickName;
        public String Avatar;
    }
}
