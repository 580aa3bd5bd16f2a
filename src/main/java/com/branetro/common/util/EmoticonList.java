/*
 * Fills seven ordered maps when the class loads, one per keyboard page. Each maps the exact
 * bracketed token that stands in message text to a drawable resource id. LinkedHashMap keeps
 * insertion order, so the order of the put calls below is the order the icons show on a page; a
 * HashMap would scramble it. EmoticonList1 merges the pages, in page order, into one map for
 * lookups across all of them.
 */
package com.branetro.common.util;

import com.branetro.common.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoticon keyboard's pages: bracketed emoticon names (as they stand in the text) to their
 * pictures, in keyboard order. The same emoticons as EmotionUtils, eleven to a page.
 */
public class EmoticonList {
    /**
     * Page 0. Every page holds eleven entries, 77 in all, and the drawable numbers run from emoji0
     * to emoji76 in put order across the pages.
     */
    public static final Map<String, Integer> EMOTICONS0 = new LinkedHashMap<>();
    public static final Map<String, Integer> EMOTICONS1 = new LinkedHashMap<>();
    public static final Map<String, Integer> EMOTICONS2 = new LinkedHashMap<>();
    public static final Map<String, Integer> EMOTICONS3 = new LinkedHashMap<>();
    public static final Map<String, Integer> EMOTICONS4 = new LinkedHashMap<>();
    public static final Map<String, Integer> EMOTICONS5 = new LinkedHashMap<>();
    /**
     * The last page. Adding a page means a new map here and a matching putAll line in
     * EmoticonList1, which names each page.
     */
    public static final Map<String, Integer> EMOTICONS6 = new LinkedHashMap<>();

    static {
        // Keys include the square brackets and are matched as exact strings, so a token without
        // them, or with other spacing, finds no picture.
        EMOTICONS0.put("[龇牙]", R.drawable.emoji0);
        EMOTICONS0.put("[调皮]", R.drawable.emoji1);
        EMOTICONS0.put("[流汗]", R.drawable.emoji2);
        EMOTICONS0.put("[偷笑]", R.drawable.emoji3);
        EMOTICONS0.put("[再见]", R.drawable.emoji4);
        EMOTICONS0.put("[敲打]", R.drawable.emoji5);
        EMOTICONS0.put("[擦汗]", R.drawable.emoji6);
        EMOTICONS0.put("[猪头]", R.drawable.emoji7);
        EMOTICONS0.put("[玫瑰]", R.drawable.emoji8);
        EMOTICONS0.put("[流泪]", R.drawable.emoji9);
        EMOTICONS0.put("[大哭]", R.drawable.emoji10);
        // Page 1 starts at emoji11, right after page 0's last drawable; each page continues the
        // numbering where the previous one stopped.
        EMOTICONS1.put("[嘘]", R.drawable.emoji11);
        EMOTICONS1.put("[酷]", R.drawable.emoji12);
        EMOTICONS1.put("[抓狂]", R.drawable.emoji13);
        EMOTICONS1.put("[委屈]", R.drawable.emoji14);
        EMOTICONS1.put("[饥饿]", R.drawable.emoji15);
        EMOTICONS1.put("[困]", R.drawable.emoji16);
        EMOTICONS1.put("[咒骂]", R.drawable.emoji17);
        EMOTICONS1.put("[可爱]", R.drawable.emoji18);
        EMOTICONS1.put("[色]", R.drawable.emoji19);
        EMOTICONS1.put("[害羞]", R.drawable.emoji20);
        EMOTICONS1.put("[得意]", R.drawable.emoji21);
        EMOTICONS2.put("[吐]", R.drawable.emoji22);
        EMOTICONS2.put("[微笑]", R.drawable.emoji23);
        EMOTICONS2.put("[闭嘴]", R.drawable.emoji24);
        EMOTICONS2.put("[尴尬]", R.drawable.emoji25);
        EMOTICONS2.put("[惊恐]", R.drawable.emoji26);
        EMOTICONS2.put("[冷汗]", R.drawable.emoji27);
        EMOTICONS2.put("[爱心]", R.drawable.emoji28);
        EMOTICONS2.put("[示爱]", R.drawable.emoji29);
        EMOTICONS2.put("[白眼]", R.drawable.emoji30);
        EMOTICONS2.put("[傲慢]", R.drawable.emoji31);
        EMOTICONS2.put("[难过]", R.drawable.emoji32);
        EMOTICONS3.put("[惊讶]", R.drawable.emoji33);
        EMOTICONS3.put("[疑问]", R.drawable.emoji34);
        EMOTICONS3.put("[睡]", R.drawable.emoji35);
        EMOTICONS3.put("[么么哒]", R.drawable.emoji36);
        EMOTICONS3.put("[憨笑]", R.drawable.emoji37);
        // Latin keys such as this one are case-sensitive map keys, so a lowercase token would not
        // match.
        EMOTICONS3.put("[NO]", R.drawable.emoji38);
        EMOTICONS3.put("[衰]", R.drawable.emoji39);
        EMOTICONS3.put("[撇嘴]", R.drawable.emoji40);
        EMOTICONS3.put("[阴险]", R.drawable.emoji41);
        EMOTICONS3.put("[奋斗]", R.drawable.emoji42);
        EMOTICONS3.put("[发呆]", R.drawable.emoji43);
        EMOTICONS4.put("[右哼哼]", R.drawable.emoji44);
        EMOTICONS4.put("[抱抱]", R.drawable.emoji45);
        EMOTICONS4.put("[坏笑]", R.drawable.emoji46);
        EMOTICONS4.put("[乒乓]", R.drawable.emoji47);
        EMOTICONS4.put("[鄙视]", R.drawable.emoji48);
        EMOTICONS4.put("[晕]", R.drawable.emoji49);
        EMOTICONS4.put("[大兵]", R.drawable.emoji50);
        EMOTICONS4.put("[可怜]", R.drawable.emoji51);
        EMOTICONS4.put("[强]", R.drawable.emoji52);
        EMOTICONS4.put("[篮球]", R.drawable.emoji53);
        EMOTICONS4.put("[握手]", R.drawable.emoji54);
        // Page 5 starts at emoji55, that is 5 × 11.
        EMOTICONS5.put("[胜利]", R.drawable.emoji55);
        EMOTICONS5.put("[抱拳]", R.drawable.emoji56);
        EMOTICONS5.put("[吓]", R.drawable.emoji57);
        EMOTICONS5.put("[米饭]", R.drawable.emoji58);
        EMOTICONS5.put("[蛋糕]", R.drawable.emoji59);
        EMOTICONS5.put("[西瓜]", R.drawable.emoji60);
        EMOTICONS5.put("[啤酒]", R.drawable.emoji61);
        EMOTICONS5.put("[快哭了]", R.drawable.emoji62);
        EMOTICONS5.put("[打哈欠]", R.drawable.emoji63);
        EMOTICONS5.put("[OK]", R.drawable.emoji64);
        EMOTICONS5.put("[左哼哼]", R.drawable.emoji65);
        // Every key must stay unique across pages. EmoticonList1 merges with putAll, where a
        // repeated key keeps its first position but takes the later picture.
        EMOTICONS6.put("[咖啡]", R.drawable.emoji66);
        EMOTICONS6.put("[月亮]", R.drawable.emoji67);
        EMOTICONS6.put("[糗大了]", R.drawable.emoji68);
        EMOTICONS6.put("[抠鼻]", R.drawable.emoji69);
        EMOTICONS6.put("[鼓掌]", R.drawable.emoji70);
        EMOTICONS6.put("[拳头]", R.drawable.emoji71);
        EMOTICONS6.put("[心碎了]", R.drawable.emoji72);
        EMOTICONS6.put("[太阳]", R.drawable.emoji73);
        EMOTICONS6.put("[礼物]", R.drawable.emoji74);
        EMOTICONS6.put("[足球]", R.drawable.emoji75);
        // emoji76 closes page 6 as its eleventh entry; a twelfth would make this page longer than
        // the others.
        EMOTICONS6.put("[折磨]", R.drawable.emoji76);
    }
}
