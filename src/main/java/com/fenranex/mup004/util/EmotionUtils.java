/*
 * Holds a static lookup from bracketed emoji codes to drawable resource ids. The lookup is filled
 * once, when the class is loaded, and returns -1 for codes it does not know.
 */
package com.fenranex.mup004.util;

import com.fenranex.mup004.R;

import java.util.HashMap;
import java.util.Map;

public class EmotionUtils {
    /**
     * Keys include the square brackets, the same form EmojiUtils' pattern matches, so a regex
     * match can be looked up directly. HashMap iteration does not follow insertion order, so
     * anything that lists the emoji by iterating this map sees them unordered.
     */
    public static Map<String,Integer> emojiMap = new HashMap<>();
    static{
        // Drawable numbers follow the put order, from emoji0 through emoji76, making 77 entries. A
        // repeated key would replace the earlier id, because put overwrites.
        emojiMap.put("[龇牙]", R.drawable.emoji0);
        emojiMap.put("[调皮]", R.drawable.emoji1);
        emojiMap.put("[流汗]", R.drawable.emoji2);
        emojiMap.put("[偷笑]", R.drawable.emoji3);
        emojiMap.put("[再见]", R.drawable.emoji4);
        emojiMap.put("[敲打]", R.drawable.emoji5);
        emojiMap.put("[擦汗]", R.drawable.emoji6);
        emojiMap.put("[猪头]", R.drawable.emoji7);
        emojiMap.put("[玫瑰]", R.drawable.emoji8);
        emojiMap.put("[流泪]", R.drawable.emoji9);
        emojiMap.put("[大哭]", R.drawable.emoji10);
        emojiMap.put("[嘘]", R.drawable.emoji11);
        emojiMap.put("[酷]", R.drawable.emoji12);
        emojiMap.put("[抓狂]", R.drawable.emoji13);
        emojiMap.put("[委屈]", R.drawable.emoji14);
        emojiMap.put("[饥饿]", R.drawable.emoji15);
        emojiMap.put("[困]", R.drawable.emoji16);
        emojiMap.put("[咒骂]", R.drawable.emoji17);
        emojiMap.put("[可爱]", R.drawable.emoji18);
        emojiMap.put("[色]", R.drawable.emoji19);
        emojiMap.put("[害羞]", R.drawable.emoji20);
        emojiMap.put("[得意]", R.drawable.emoji21);
        emojiMap.put("[吐]", R.drawable.emoji22);
        emojiMap.put("[微笑]", R.drawable.emoji23);
        emojiMap.put("[闭嘴]", R.drawable.emoji24);
        emojiMap.put("[尴尬]", R.drawable.emoji25);
        emojiMap.put("[惊恐]", R.drawable.emoji26);
        emojiMap.put("[冷汗]", R.drawable.emoji27);
        emojiMap.put("[爱心]", R.drawable.emoji28);
        emojiMap.put("[示爱]", R.drawable.emoji29);
        emojiMap.put("[白眼]", R.drawable.emoji30);
        emojiMap.put("[傲慢]", R.drawable.emoji31);
        emojiMap.put("[难过]", R.drawable.emoji32);
        emojiMap.put("[惊讶]", R.drawable.emoji33);
        emojiMap.put("[疑问]", R.drawable.emoji34);
        emojiMap.put("[睡]", R.drawable.emoji35);
        emojiMap.put("[么么哒]", R.drawable.emoji36);
        emojiMap.put("[憨笑]", R.drawable.emoji37);

        // The ASCII codes [NO] and [OK] sit among the CJK ones. Lookup is case-sensitive, so [ok]
        // or [No] is not found.
        emojiMap.put("[NO]", R.drawable.emoji38);
        emojiMap.put("[衰]", R.drawable.emoji39);
        emojiMap.put("[撇嘴]", R.drawable.emoji40);
        emojiMap.put("[阴险]", R.drawable.emoji41);
        emojiMap.put("[奋斗]", R.drawable.emoji42);
        emojiMap.put("[发呆]", R.drawable.emoji43);
        emojiMap.put("[右哼哼]", R.drawable.emoji44);
        emojiMap.put("[抱抱]", R.drawable.emoji45);
        emojiMap.put("[坏笑]", R.drawable.emoji46);
        emojiMap.put("[乒乓]", R.drawable.emoji47);
        emojiMap.put("[鄙视]", R.drawable.emoji48);
        emojiMap.put("[晕]", R.drawable.emoji49);
        emojiMap.put("[大兵]", R.drawable.emoji50);
        emojiMap.put("[可怜]", R.drawable.emoji51);
        emojiMap.put("[强]", R.drawable.emoji52);
        emojiMap.put("[篮球]", R.drawable.emoji53);
        emojiMap.put("[握手]", R.drawable.emoji54);
        emojiMap.put("[胜利]", R.drawable.emoji55);
        emojiMap.put("[抱拳]", R.drawable.emoji56);
        emojiMap.put("[吓]", R.drawable.emoji57);
        emojiMap.put("[米饭]", R.drawable.emoji58);
        emojiMap.put("[蛋糕]", R.drawable.emoji59);
        emojiMap.put("[西瓜]", R.drawable.emoji60);
        emojiMap.put("[啤酒]", R.drawable.emoji61);
        emojiMap.put("[快哭了]", R.drawable.emoji62);
        emojiMap.put("[打哈欠]", R.drawable.emoji63);
        emojiMap.put("[OK]", R.drawable.emoji64);
        emojiMap.put("[左哼哼]", R.drawable.emoji65);
        emojiMap.put("[咖啡]", R.drawable.emoji66);
        emojiMap.put("[月亮]", R.drawable.emoji67);
        emojiMap.put("[糗大了]", R.drawable.emoji68);
        emojiMap.put("[抠鼻]", R.drawable.emoji69);
        emojiMap.put("[鼓掌]", R.drawable.emoji70);
        emojiMap.put("[拳头]", R.drawable.emoji71);
        emojiMap.put("[心碎了]", R.drawable.emoji72);
        emojiMap.put("[太阳]", R.drawable.emoji73);
        emojiMap.put("[礼物]", R.drawable.emoji74);
        emojiMap.put("[足球]", R.drawable.emoji75);
        emojiMap.put("[折磨]", R.drawable.emoji76);
    }

    /**
     * Returns a primitive, so a missing code is reported as -1 rather than null. For example,
     * "[微笑]" gives R.drawable.emoji23, while "微笑" without brackets gives -1.
     */
    public static int getImgByName(String imgName) {
        Integer integer = emojiMap.get(imgName);
        return integer == null ? -1 : integer;
    }
}
