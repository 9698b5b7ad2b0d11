#!/usr/bin/env python3
"""Writes the app's resources once (their output is committed; the build does not run this).

Reads the names the code uses (R.<type>.<name> in src/main/java) and the ids of the first
commit's R.java, and writes under src/main/res:
  values/public.xml   every name of R.java held to its id (aapt keeps these ids)
  values/strings.xml  the words a user reads for each name (or what the code compares it with)
  values/colors.xml, values/themes.xml, xml/*.xml
  drawable/*.png, mipmap-*/ic_launcher*.png   one solid shape each (a tiny PNG made here)
  drawable-xxhdpi/*.png  icons: a disc each with a word from its name cut out of it (ffmpeg drawtext)
  font/*.ttf          copies of the machine's DejaVu fonts (fonts-dejavu-core)
  raw/*               short tones made by sox, and a tiny mp4 made by ffmpeg
Usage: python3 tools/resources_make.py   (from the project root)
"""
import os, re, struct, subprocess, zlib, hashlib, shutil
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
RJAVA = os.path.join(SRC, 'com/velrovan/rsvbible/R.java')


def rjava():
    cur, out = None, {}
    for line in open(RJAVA):
        m = re.search(r'class (\w+)', line)
        if m and m.group(1) != 'R':
            cur = m.group(1)
        m = re.search(r'int (\w+) = (-?\d+);', line)
        if m:
            out.setdefault(cur, {})[m.group(1)] = int(m.group(2))
    return out


def used():
    out = {}
    pat = re.compile(r'\bR\.(drawable|string|color|font|raw)\.([A-Za-z0-9_]+)')
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.kt', '.java')) and f != 'R.java':
                for t, n in pat.findall(open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                    out.setdefault(t, set()).add(n)
    return out


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---------------------------------------------------------------- PNG
def png(path, w, h, rgb, shape):
    """shape: 'rect' (whole image), 'circle' (filled disc on transparent)."""
    r, g, b = rgb
    rows = []
    cx, cy, rad = (w - 1) / 2, (h - 1) / 2, min(w, h) / 2 - 0.5
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            inside = shape == 'rect' or (x - cx) ** 2 + (y - cy) ** 2 <= rad * rad
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))
    write_png(path, w, h, b''.join(rows))


def write_png(path, w, h, raw):
    def chunk(kind, data):
        c = kind + data
        return struct.pack('>I', len(data)) + c + struct.pack('>I', zlib.crc32(c) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def hexrgb(s):
    return tuple(int(s[i:i + 2], 16) for i in (0, 2, 4))


# distinct mid tones for plain icons (readable on white and on dark grey)
ICON_PALETTE = ['1E88E5', '00897B', 'F4511E', '8E24AA', '6D4C41', '3949AB', 'C0CA33', 'D81B60', '00ACC1', 'FB8C00']
PICTURE_WORDS = ('bg', 'background', 'banner', 'splash', 'intro', 'placeholder', 'loading', 'img', 'image',
                 'layer', 'card', 'box', 'wallpaper', 'frame', 'cover', 'theme', 'screen', 'poster', 'playstoreicon')


def drawable_look(name):
    """(colour, shape, size) telling kinds and states apart."""
    n = name.lower()
    if re.search(r'unselect|notselect|unchecked|uncheck|empty|disable|grey|gray|off$|_off', n):
        return '9E9E9E', 'circle', 24          # off / not selected: grey
    if re.search(r'select|check|tick|playing|success|active|faved|_on$|speakeron$', n):
        return '2E7D32', 'circle', 24          # on / selected: green
    if n in ('pause', 'ic_pause'):
        return 'FB8C00', 'circle', 24          # pause (shown while playing) apart from play
    if 'night' in n or 'dark' in n or 'white' in n:
        return 'E0E0E0', 'circle', 24          # drawn on dark backgrounds: light
    if 'red' in n or 'delete' in n or 'close' in n or 'cross' in n or 'cancel' in n or 'multiply' in n:
        return 'E53935', 'circle', 24
    if any(w in n for w in PICTURE_WORDS):
        # pictures and backgrounds: a light pastel rectangle, dark text stays readable on it
        h = int(hashlib.md5(n.encode()).hexdigest(), 16)
        pastel = ['E3F2FD', 'E8F5E9', 'FFF3E0', 'F3E5F5', 'FFFDE7', 'E0F7FA', 'FCE4EC', 'EFEBE9']
        return pastel[h % len(pastel)], 'rect', 32
    h = int(hashlib.md5(n.encode()).hexdigest(), 16)
    return ICON_PALETTE[h % len(ICON_PALETTE)], 'circle', 24


# The word cut out of each icon's shape: what the control is, from its name (the code tints icons, so a
# colour alone can't tell them apart). Names not listed take the first word of their name (less the
# prefixes and state words that only repeat what the colour tells).
ICON_WORDS = {
    '_sub': 'sub', 'about_us': 'about', 'aboutus_branding': 'brand', 'aboutus_mobile_app_dev': 'app',
    'aboutus_web_dev': 'web', 'active_plans': 'active', 'add_book': 'add', 'ads_break': 'ad',
    'aftersubpattern': 'sub', 'alarm_deleteicon': 'delete', 'alarmclock': 'alarm', 'alarmicon': 'alarm',
    'amenempty': 'amen', 'app_activity_logo': 'activity', 'arrow_backios': 'back', 'arrowback': 'back',
    'arrowforward': 'next', 'auto_scroll': 'scroll', 'autoscroll_menuicon': 'scroll', 'back_restore': 'restore',
    'backiconnew': 'back', 'backup_restore': 'backup', 'baseline_add_circle_outline_24': 'add',
    'baseline_arrow_back_24': 'back', 'baseline_arrow_forward_24': 'next', 'baseline_content_copy_24': 'copy',
    'bible_product': 'product', 'bin': 'delete', 'black_gradient': 'shade', 'blue_starts_night': 'stars',
    'book_icon_search': 'search', 'btm_pinned_after': 'pinned', 'btm_pinned_before': 'pinned',
    'btm_setting_after': 'settings', 'btm_setting_before': 'settings', 'cancelicon': 'cancel',
    'check_double_line': 'check', 'check_square': 'check', 'check_story': 'check', 'check_story2': 'check',
    'checkiconrecommended': 'check', 'church_laws': 'laws', 'church_ques_ans': 'FAQ',
    'churchopeningtimeclock': 'time', 'circular_red_layer': 'layer', 'clickicon': 'tap', 'close_commentry': 'close',
    'commentempty': 'comment', 'commentry': 'comment', 'compain': 'complain', 'completed_plan': 'done',
    'currentday': 'today', 'darkmode_book_icon': 'dark', 'decreaseicon': '-', 'decreasetext': 'A-',
    'decreasetext_night_mode': 'A-', 'increaseicon': '+', 'increasetext': 'A+', 'increasetext_night_mode': 'A+',
    'minus': '-', 'golden_plus': '+', 'delete_withcicle': 'delete', 'direction': 'route', 'dollar': '$',
    'donationmenu': 'donate', 'dyiconone': 'one', 'dyicontwo': 'two', 'dyiconthree': 'three', 'editpen': 'edit',
    'faq_icon': 'FAQ', 'faq_setting_menu': 'FAQ', 'faved': 'fav', 'favorite': 'fav', 'fm_icon': 'FM',
    'fontspacing': 'spacing', 'forward': 'next', 'gridicon': 'grid', 'half_half': 'half', 'hash': '#',
    'home_notselect': 'home', 'home_unselected': 'home', 'ic_3dot': 'menu', 'ic__cross_circle': 'close',
    'ic_baseline_arrow_back_ios_24': 'back', 'ic_baseline_circle_24': 'circle', 'ic_baseline_dashboard_24': 'board',
    'ic_baseline_dehaze_24': 'menu', 'ic_baseline_format_align_center_24': 'center',
    'ic_baseline_format_align_left_24': 'left', 'ic_baseline_format_align_right_24': 'right',
    'ic_baseline_more_vert_24': 'menu', 'ic_baseline_photo_filter_24': 'filter', 'ic_baseline_smartphone_24': 'phone',
    'ic_checkmark': 'check', 'ic_content_copy': 'copy', 'ic_crown_pro': 'pro', 'ic_divotional_light': 'devotion',
    'ic_favourites_grey': 'fav', 'ic_happy_face_24': 'happy', 'ic_logo_green': 'logo', 'ic_miracle_prayers': 'miracle',
    'ic_more_1': 'menu', 'ic_my_library': 'library', 'ic_night_mode': 'night', 'ic_notification': 'notify',
    'ic_notification_disable': 'notify', 'ic_rate_us': 'rate', 'ic_rate_us_one': 'awful', 'ic_rate_us_one_selected': 'awful',
    'ic_rate_us_two': 'bad', 'ic_rate_us_two_selected': 'bad', 'ic_rate_us_three': 'okay',
    'ic_rate_us_three_selected': 'okay', 'ic_rate_us_four': 'good', 'ic_rate_us_four_selected': 'good',
    'ic_rate_us_five': 'great', 'ic_rate_us_five_selected': 'great', 'ic_round_arrow_back_remix': 'back',
    'ic_vignesh_kumar': 'dev', 'ic_volume_off': 'mute', 'ic_volume_on': 'sound', 'icon_popup': 'popup',
    'iconmiracle': 'miracle', 'isbloacked_tab': 'blocked', 'landline_icon': 'phone', 'landscape_one': '1',
    'landscape_two': '2', 'landscape_three': '3', 'landscape_four': '4', 'landscape_five': '5', 'landscape_six': '6',
    'landscape_seven': '7', 'lanscape': 'view', 'leftarrow': 'back', 'legal_setting': 'legal',
    'linespacing': 'lines', 'listicon': 'list', 'locate_me': 'locate', 'locationicon_church': 'map',
    'loginicon': 'login', 'logo_mankindvoice': 'logo', 'mask_group': 'mask', 'menushare': 'share',
    'miracleprayerbackgorund': 'prayer', 'miracleprayerbottomend': 'prayer', 'miracleprayerbottomstart': 'prayer',
    'miracleprayertopend': 'prayer', 'miracleprayertopstart': 'prayer', 'mobilephone': 'phone', 'more': 'menu',
    'moreicon': 'menu', 'morningsun': 'morning', 'mutipleselect_alarm': 'select', 'my_location': 'locate',
    'mypray': 'prayer', 'n_biblealarm': 'alarm', 'n_biblequiz': 'quiz', 'n_biblestory': 'story',
    'n_dailyverse': 'daily', 'n_dailyverse_setting': 'daily', 'n_fontsetting': 'font', 'n_login_icon': 'login',
    'n_more_app_icon': 'apps', 'n_mylibrary': 'library', 'n_nearbychurch': 'church', 'n_newtestament': 'NT',
    'n_nightmode': 'night', 'n_notification': 'notify', 'n_oldtestament': 'OT', 'n_rateus': 'rate',
    'n_readingplans': 'plans', 'n_talktosupport': 'support', 'n_versecompare': 'compare', 'n_verseeditor': 'editor',
    'nearbychurch_flag': 'church', 'new_plans': 'new', 'newcopy_text_icon': 'copy', 'newshareicon': 'share',
    'next2': 'next', 'next_story': 'next', 'nightmoon': 'night', 'no_church': 'church', 'no_location_access': 'GPS',
    'no_result': 'none', 'noaudio': 'audio', 'nobookmark': 'bookmark', 'nochurch_found_in_mylibrary': 'church',
    'nocomment': 'comment', 'nohighlight': 'marker', 'nonotes': 'notes', 'nosearchresult': 'search',
    'notextquotes': 'quotes', 'notification_bell': 'notify', 'notification_disable': 'notify',
    'notification_icon': 'notify', 'notification_sound': 'sound', 'novideo': 'video', 'nowifi': 'offline',
    'opening': 'open', 'password_visibile': 'show', 'passwordvisible_hide': 'hide', 'penadder': 'pen',
    'photo_filter_24': 'filter', 'play_unselected': 'play', 'playing': 'play', 'popular_verse': 'popular',
    'postbutton': 'post', 'prayer_request': 'prayer', 'praying': 'pray', 'praying_empty': 'pray', 'preview2': 'preview',
    'previous': 'prev', 'privacy_policy': 'privacy', 'profile_unselected': 'profile', 'quiz_place_holder': 'quiz',
    'quran_festival': 'festival', 'rateus_audiolistener_feature': 'audio', 'rateus_calendarfeature': 'calendar',
    'rateus_dailyverse': 'daily', 'rateus_leftarrow': 'back', 'read_unselected': 'read', 'readchaper_newlogo': 'read',
    'reading_plan': 'plan', 'recent_select': 'recent', 'red_layer': 'layer', 'reset_plan': 'reset',
    'reseticon': 'reset', 'restart_plan_darkmode': 'restart', 'right_arrow': 'next', 'rightarrow': 'next',
    'round_close': 'close', 'search_unselected': 'search', 'selected_rateus_star': 'star', 'setting': 'settings',
    'share_ic': 'share', 'share_night_mode': 'share', 'snoozeicon': 'snooze', 'speakeroff': 'audio',
    'speakeron': 'audio', 'splsh': 'splash', 'stopalarm': 'stop', 'sub_one': '1', 'sub_two': '2', 'sub_three': '3',
    'sub_four': '4', 'sub_help': 'help', 'subscriptionmenu': 'premium', 'swipeuparroe': 'up',
    'symbol_multiply_white': 'close', 'tabsplsh': 'splash', 'talk_to_support_icon': 'support',
    'template___icon': 'template', 'testementstars': 'stars', 'thousand_parises': 'praise',
    'timer_white': 'timer', 'turn_on_active_alarm': 'alarm', 'unchecked': 'check', 'under_verification': 'pending',
    'unsaved': 'save', 'unselected_rateus_star': 'star', 'update_popup': 'update', 'upload_gray': 'upload',
    'verse_click_popup_one': '1', 'verse_click_popup_two': '2', 'verse_click_popup_three': '3',
    'verse_click_popup_four': '4', 'verse_click_popup_five': '5', 'verse_click_popup_six': '6',
    'verse_click_popup_seven': '7', 'verse_compare': 'compare', 'verse_report': 'report',
    'verseeditorcorner': 'editor', 'verseofthedaynew': 'verse', 'video_icon': 'video', 'visual_features': 'visual',
    'website_nearbychurch': 'web', 'whatapp': 'whatsapp', 'whatsapp_icon2': 'whatsapp',
    'alarm_emoji_one': '1', 'alarm_emoji_two': '2', 'alarm_emoji_three': '3', 'alarm_emoji_four': '4',
    'alarm_emoji_five': '5', 'alarm_emoji_six': '6', 'alarm_emoji_seven': '7', 'alarm_emoji_eight': '8',
    'alarm_emoji_nine': '9',
}
ICON_PREFIXES = ('ic_baseline_', 'baseline_', 'ic_', 'n_')
ICON_STATE_WORDS = {'24', 'after', 'before', 'selected', 'unselected', 'notselect', 'select', 'night', 'mode',
                    'white', 'black', 'new', 'tab', 'mobile', 'icon', 'logo', 'menu', '1', '2'}


def icon_word(name):
    if name in ICON_WORDS:
        return ICON_WORDS[name]
    n = name.lower()
    for p in ICON_PREFIXES:
        if n.startswith(p):
            n = n[len(p):]
            break
    words = [w for w in n.split('_') if w and w not in ICON_STATE_WORDS] or [n]
    return words[0]


ICON_PX = 72                                      # in drawable-xxhdpi: 24 dp, as the code's Icons expect

# Icons the code loads with ImageVector.vectorResource (view/image/QuotesFavourite.kt: download/check,
# view/nearbychurch/Description_page.kt: backiconnew), which reads only vector drawables: each is a vector of one
# solid shape that tells what it does (painterResource draws it as well), in place of the PNG of the same name.
VECTOR_SHAPES = {
    'download': 'M9,3h6v8h4l-7,8l-7,-8h4z',                 # an arrow down
    'check': 'M2,13l3,-3l4,4l10,-10l3,3l-13,13z',           # a tick
    'backiconnew': 'M2,12l9,-8v5h11v6h-11v5z',              # an arrow left
}


def vector_xml(rgb, path):
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<!-- Made by tools/resources_make.py: a placeholder, one solid shape (loaded with ImageVector.vectorResource). -->\n'
            '<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="24dp" android:height="24dp"\n'
            '    android:viewportWidth="24" android:viewportHeight="24">\n'
            '    <path android:fillColor="#FF%s" android:pathData="%s" />\n'
            '</vector>\n' % (rgb, path))


def text_mask(word, size):
    """Coverage (0..255) of the word in DejaVu Sans Bold, centred and fitted in a size x size square (ffmpeg)."""
    font = DEJAVU + 'DejaVuSans-Bold.ttf'
    esc = word.replace('\\', '\\\\').replace(':', '\\:').replace("'", "\\'").replace('%', '\\%')

    def render(w, h, fs):
        out = subprocess.run(['ffmpeg', '-loglevel', 'error', '-f', 'lavfi', '-i', 'color=c=black:s=%dx%d' % (w, h),
                              '-vf', "drawtext=fontfile=%s:text='%s':fontsize=%d:fontcolor=white:"
                                     "x=(w-text_w)/2:y=(h-text_h)/2" % (font, esc, fs),
                              '-frames:v', '1', '-f', 'rawvideo', '-pix_fmt', 'gray', '-'],
                             check=True, capture_output=True).stdout
        return [out[y * w:(y + 1) * w] for y in range(h)]
    probe = render(size * 8, size, 40)             # measure the word's inked width at 40 px
    cols = [x for x in range(size * 8) if any(row[x] > 32 for row in probe)]
    width = (cols[-1] - cols[0] + 1) if cols else 1
    fs = max(8, min(int(size * 0.42), int(40 * size * 0.78 / width)))
    return render(size, size, fs)


def icon_png(path, size, rgb, word):
    """A solid disc of colour rgb with the word cut out of it (transparent letters)."""
    r, g, b = rgb
    mask = text_mask(word, size)
    cx = cy = (size - 1) / 2
    rad = size / 2 - 0.5
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = (x - cx) ** 2 + (y - cy) ** 2 <= rad * rad
            row += bytes([r, g, b, (255 - mask[y][x]) if inside else 0])
        rows.append(bytes(row))
    write_png(path, size, size, b''.join(rows))


# ---------------------------------------------------------------- strings
# Values the code compares, stores and reads back, or hands to a library: they hold exactly what the code
# (or the library) expects.
SPECIAL_STRINGS = {
    'app_name': 'RSV Bible',                      # from the package name com.velrovan.rsvbible
    'share_message': 'Shared from %1$s',         # stringResource(R.string.share_message, value)
    'isarabic': 'false',                          # compared with "true" to set right-to-left text
    'img_': 'img_',                               # file name prefix of saved images
    'customer_support_screen_Key': 'customer_support_screen_Key',   # route argument, compared as a key
    'Loading_': 'Loading...',
    'nativerow': '10',                            # toInt(): a native ad slot before every nativerow-th image
    # the chosen font is stored as its name and compared with these literals (view/FontDecorationScreenKt.kt)
    'fontfamily_playfairdisplay': 'PlayfairDisplay', 'fontfamily_opensans': 'OpenSans',
    'fontfamily_americantypewriter': 'AmericanTypewriter', 'fontfamily_flamasemicondensed': 'FlamaSemicondensed',
    'fontfamily_euphemia': 'Euphemia', 'fontfamily_athelas': 'Athelas', 'fontfamily_gillsans': 'GillSans',
    'distance_in_up_arrow': '%1$s km',            # stringResource(R.string.distance_in_up_arrow, distance)
    'emptycontent': '',                           # email share's footer when there is no extra content
}
# ids and keys read by libraries or the manifest (not shown to a user): their text stays as first made
KEEP_AS_NAME = {'Mainfest_App_id', 'label_admob_app_id', 'facebook_app_id', 'facebook_client_token',
                'default_web_client_id', 'gcm_defaultSenderId', 'google_api_key', 'google_app_id', 'google_client_id',
                'google_crash_reporting_api_key', 'google_storage_bucket', 'project_id',
                'com_google_firebase_crashlytics_mapping_file_id'}

# The words a user reads where the name does not tell them (read from how the code uses each string).
STRING_WORDS = {
    'Audio_Already_Download': 'Audio already downloaded',
    'By_ending_this_plan_your_reading_progress_will_be_lost_you_can_start_again_a_new_plan':
        'By ending this plan your reading progress will be lost. You can start a new plan again.',
    'Completed_proceed_to_next_day': 'Completed. Go on to the next day',
    'Get_category_wise_Bible_Quotes_to_shape': 'Bible quotes by category to shape your day',
    'Get_category_wise_Bible_Quotes_to_shape_quran': 'Quran quotes by category to shape your day',
    'Image_Share_Content': '\n\nShared from the RSV Bible app',
    'Learn_new_biblical_words_everyday_with': 'Learn new biblical words every day with the Bible dictionary',
    'Learn_new_biblical_words_everyday_with_quran': 'Learn new words every day with the Quran dictionary',
    'M_praises': 'Praises',
    'No_active_Plan_is_here': 'No active plan yet',
    'Popular_Verses_title': 'Popular verses',
    'Prayer_request_heading': 'Prayer requests',
    'Read_offline_even': 'Read offline, even without internet',
    'Sharpen_your_biblical_knowledge_by_playing': 'Sharpen your biblical knowledge by playing the Bible quiz',
    'Sharpen_your_biblical_knowledge_by_playing_quran': 'Sharpen your knowledge by playing the Quran quiz',
    'Write_a_first_comment': 'Write the first comment',
    'a_hour_ago': 'hours ago',                    # alone, and after a count ("3 hours ago")
    'a_minute_ago': 'minutes ago',
    'a_minus': 'A-', 'a_plus': 'A+',
    'about_us_content': 'Read, listen to and share the Bible every day, online or offline.',
    'about_us_content_quran': 'Read, listen to and share the Quran every day, online or offline.',
    'about_us_content_two': 'Thank you for reading with us. Your rating and feedback help us make the app better.',
    'about_us_content_two_quran': 'Thank you for reading with us. Your rating and feedback help us make the app better.',
    'about_us_title': 'About us',
    'activityinfo': 'Activity info',
    'streak': 'Streaks count the days in a row that you use the app.',
    'an_app': 'An app streak counts the days in a row that you open the app.',
    'a_refresh': 'A refresh streak counts the days in a row that you read a new chapter.',
    'perfect': 'A perfect week is a week in which you open the app every day.',
    'line1': 'Read every day,', 'line2': 'keep your streak,', 'line3': 'grow in faith.',
    'rememberance': 'Remembrance', 'rememberance_description': 'Set a daily reminder to read the Bible.',
    'time_morning': 'Morning',
    'add_to_queue_toast': 'Added to queue',
    'ads_breaking': 'Ad break', 'ads_desc': 'Ads keep this app free', 'ads_free_exp': 'Ad-free experience',
    'aftersub_title': 'Subscription',
    'alarm_per_title': 'Alarm permission',
    'alarm_title': 'Alarm name',
    'alarmpermissioncontent': 'Allow the app to set alarms so that your reminders ring on time.',
    'alarmscreenheading_homescreen': 'Alarms',
    'all_bible': 'All Bibles',
    'allbook': 'All books',
    'app': 'app',                                 # "Are you sure" + app name + "app?"
    'appNotInstall': 'App not installed',
    'apple_login': 'Sign in with Apple',
    'are_you_sure_want_to_End_this_Plan': 'Are you sure you want to end this plan?',
    'are_you_sure_want_to_delete': 'Are you sure you want to delete it?',
    'are_you_sure_want_to_delete_song': 'Are you sure you want to delete this song?',
    'are_you_sure_you_want_to_restart_the_plan': 'Are you sure you want to restart the plan?',
    'autoLogout': 'You have been logged out',
    'back_levels': 'Back to levels',
    'below_four_rate': 'Rated below four',
    'bibleimageshortdesc': 'Bible verse images to save and share',
    'biblequotesshortdesc': 'Bible quotes by category',
    'biblevideoshortdesc': 'Videos about the Bible',
    'dailyversehortdesc': 'A new verse every day',
    'mulibraryhortdesc': 'Your bookmarks, highlights and notes',
    'miracleprayershortdesc': 'Prayers for every need',
    'readingplanehortdesc': 'Plans to read the Bible day by day',
    'newtestamentshortdesc': 'The books of the New Testament',
    'biblestory_sharecontent': '\n\nRead more Bible stories in the RSV Bible app',
    'quiz_share': '\n\nPlay the Bible quiz in the RSV Bible app',
    'text_share_and_copy': '\n\nShared from the RSV Bible app',
    'shareProductContent': 'Shared from the RSV Bible app',
    'videoshareapplink_bible': 'Watch more Bible videos in the RSV Bible app',
    'videoshareapplink_quran': 'Watch more videos in the Quran app',
    'bookmarks_failed_something_went_wrong': 'Bookmark failed. Something went wrong',
    'choose_audio_texttospeech_cancel': 'Cancel',
    'choose_audio_texttospeech_option1': 'Audio Bible',
    'choose_audio_texttospeech_option1_quran': 'Audio Quran',
    'choose_audio_texttospeech_option2': 'Text to speech',
    'click_verse_to_add_it_to_bookmark': 'Tap a verse to bookmark it',
    'click_verse_to_add_it_to_hightLights': 'Tap a verse to highlight it',
    'commentryIntro': 'Introduction',
    'congrats': 'Congratulations',
    'daily_verse_copy': 'Copy', 'daily_verse_read': 'Read', 'daily_verse_share': 'Share',
    'daily_verse_today': 'Today', 'daily_verse_today_Captial': 'Today', 'daily_verse_yesterday': 'Yesterday',
    'date_time_validation': 'Your subscription is active',
    'days': 'days', 'days_ago': 'days ago', 'daysplan': 'day plan', 'plan': 'plan', 'plans': 'plans',
    'sub_plan': 'plan', 'recordfound': 'records found', 'and': 'and',
    'left_the_renewal_of_the_sub': 'left until renewal on',
    'tomorrow_left_the_renewal_of_the_subscription': 'Your subscription renews tomorrow,',
    'delete_character': 'Delete post', 'want_to_delete_character': 'Do you want to delete this post?',
    'dialog_remind_later': 'Remind me later',
    'dialog_update': 'Update',
    'dialog_update_btn': 'Skip',                  # the update dialog's skip button
    'dialog_update_now': 'Update now',
    'dialog_update_short_desc': 'A new version of the app is available. Update now for the latest features.',
    'dialog_update_tittle': 'Update available',
    'dialog_update_update_btn': 'Update',         # the update dialog's update button
    'distance_from_church': 'Distance',
    'street_name': 'Street',
    'do_not_have_an_account': "Don't have an account?",
    'donothaveaccountsignin': "Don't have an account?",
    'logincontextText': 'Already have an account?',
    'have_an_account_already': 'Already have an account?',
    'already_have_an_account': 'Already have an account?',
    'donot_dualapps': 'Do not use dual apps',
    'email_placeholder': 'Enter your email', 'name_placeholder': 'Enter your name',
    'p_number_placeholder': 'Phone number',
    'empty_email': 'Please enter your email', 'empty_otp': 'Please enter the code',
    'empty_password': 'Please enter your password', 'empty_search': 'Please enter a search word',
    'empty_username': 'Please enter your name',
    'end_quiz_cnfrm': 'Do you want to end the quiz?',
    'enter_recived_code': 'Enter the code you received',
    'fav_': 'Favourite',
    'feedbace_Retry': 'Retry',
    'festival_cal': 'Festival calendar', 'festivalcalendar_without_newline': 'Festival calendar',
    'filter_main_cat': 'Main category', 'filter_sub_cat': 'Subcategory',
    'font_sample': 'Sample text', 'font_setting': 'Font', 'fontsettings': 'Font settings',
    'fontfamilApicontents': 'More fonts',
    'forget_password': 'Forgot password', 'forget_password_invaild_emailid': 'Invalid email address',
    'forgetten_password': 'Enter your email to get a code to reset your password',
    'gensis': 'Genesis',
    'give_your_playlist_name': 'Name your playlist',
    'gotoread': 'Go to reading',
    'heading_quotes': 'Quotes',
    'homescreen_bottom_home': 'Home', 'homescreen_bottom_pinned': 'Pinned', 'homescreen_bottom_recent': 'Recent',
    'homescreen_bottom_settings': 'Settings', 'homescreen_textfield_placeholder': 'Search',
    'if_you_have_reinstalled_the_application_on_your':
        'If you have reinstalled the app on your device, restore your purchases',
    'image_loading_please_wait': 'Image loading, please wait',
    'image_set': 'Set as wallpaper', 'image_set_message': 'Set this image as your wallpaper',
    'wallpaper_message': 'Ads help keep these wallpapers free',
    'internetchechk': 'Please check your internet connection',
    'invaild_otp': 'Invalid code', 'worng_otp': 'Wrong code',
    'label_bookmark_successfully': 'Bookmarked',
    'label_click_on_any_one_of_the_emoj_above': 'Tap one of the faces above',
    'label_cont_desc_next': 'Next',
    'label_content_desc_for_onboardingscreen_audiobible': 'Listen to the Bible read aloud',
    'label_content_title_for_onboardingScreen_audiobible': 'Audio Bible',
    'label_content_title_one': 'Bible quotes',
    'label_content_desc_one': 'Share Bible quotes and verse images',
    'label_content_desc_one_quran': 'Share Quran quotes and verse images',
    'label_content_title_two': 'Bible videos', 'label_content_title_two_quran': 'Quran videos',
    'label_content_desc_two': 'Watch videos about the Bible',
    'label_content_title_three': 'Festival calendar', 'label_content_title_three_quran': 'Festival calendar',
    'label_content_desc_three': 'See the festivals of the year in one calendar',
    'label_content_desc_three_quran': 'See the festivals of the year in one calendar',
    'label_content_title_four': 'Reminders', 'label_content_desc_four': 'Get a reminder to read every day',
    'label_content_for_onboardingscreen_for_readingplan': 'Follow a plan to read the Bible day by day',
    'label_content_for_onboardingscreen_for_readingplan_title': 'Reading plans',
    'label_continue_reading_text': 'Continue where you left off',
    'label_copied_successfully': 'Copied',
    'label_do_you_want_delete_this_notes': 'Do you want to delete this note?',
    'label_dummy_time': '00:00',
    'label_give_your_rating_on_store': 'Give us your rating on the store',
    'label_give_your_valuable_feedback': 'Give us your feedback',
    'label_image_already_download': 'Image already downloaded',
    'label_info_dec': 'Allow storage access to save and share images.',
    'label_need_permission_image': 'Allow storage access to see your saved images',
    'label_opening_timing': 'Opening times', 'opening_timings': 'Opening times',
    'label_password_validation_error_message': 'Password must have at least 8 characters',
    'password_validation_message': 'Password must have at least 8 characters',
    'label_reach_mac_height': 'Maximum height reached', 'reachmaximumheight': 'Maximum height reached',
    'label_reach_max_space': 'Maximum spacing reached', 'reachmaximumspace': 'Maximum spacing reached',
    'label_reach_min_height': 'Minimum height reached', 'reachminimumheight': 'Minimum height reached',
    'label_reach_minimum_space': 'Minimum spacing reached', 'reachminimumspace': 'Minimum spacing reached',
    'label_related_video': 'Related videos',
    'label_remove_from_bookmark': 'Removed from bookmarks',
    'label_remove_from_favourites': 'Removed from favourites',
    'label_Subscription_enable': 'Subscription active',
    'label_Search_to_get_result': 'Search to get results',
    'label_term': 'Terms of use',
    'label_type_your_tittle_here': 'Type your title here',
    'lets_build_playlist': "Let's build a playlist",
    'listtoread': 'Reading list',
    'loading_db_please_wait': 'Loading the Bible, please wait',
    'login_in': 'Log in', 'login_or_register': 'Log in or register', 'login_with_email': 'Log in with email',
    'login_as_guest': 'Continue as guest', 'Login_with': 'Log in with',
    'login_short_desc': 'Sign in to keep your bookmarks, notes and highlights safe',
    'login_no_internet': 'No internet connection. Please try again',
    'logout_successfully': 'Logged out',
    'mail_already_login': 'This email is already logged in on another device',
    'mail_warning': 'What you save as a guest stays on this device only',
    'min_should_be_less_than_max': 'The minimum should be less than the maximum',
    'module_title': 'Nearby church',
    'msg_feedback': 'Feedback',
    'music_module_name': 'Music',
    'my_verse_screen_title': 'My verses',
    'native_ad_loadfailed': 'Ad failed to load:',
    'near_by_chhurch_empty_save_content': 'No saved churches yet',
    'no_internet_desc': 'No internet connection. Check your connection and try again.',
    'no_of_ques_noti': 'Number of questions',
    'noti_btwn': 'Notify between',
    'notification_channel_name': 'Reminders',
    'notification_off_content': 'Notifications are off',
    'notification_permission': 'Allow notifications to get your reading plan reminders',
    'notification_permisstion': 'Allow notifications to get daily verses and reminders',
    'notify_me_everyday_to_read_at': 'Remind me every day to read at',
    'otp_send_successfully': 'Code sent',
    'placeholder': 'Search',
    'placeholder_song_search': 'Search songs',
    'plan_one': 'Three months', 'plan_two': 'Six months', 'plan_one_Month': 'One month',
    'one_year': 'One year', 'two_year': 'Two years',
    'plan_started_plan_will_be_end_on': 'Plan started. It will end on',
    'plans_is_already_in_active_Mode': 'This plan is already active',
    'popular_cat': 'Popular categories',
    'quiz_module_title': 'Bible quiz',
    're_take_quiz': 'Retake quiz',
    'recently_player': 'Recently played',
    'remine_before_alarm': 'Remind before the alarm',
    'resetpassword_desc': 'Enter your new password',
    'search_text_must_be_a_least_three_char_long': 'Search text must be at least three characters long',
    'searchbible': 'Search the Bible',
    'set_before_notification': 'Notify before',
    'stillusingoldverseion': 'You are still using an old version',
    'storage_permission': 'needs storage access to save files',
    'sub_note_points': 'Subscriptions renew automatically until you cancel them',
    'subscriped_toast': 'Subscribed',
    'subscription_info': 'Subscription help',
    'success_alert_content': 'Thank you. Your report was sent.',
    'unsuccess_alert_content': 'Your report could not be sent. Please try again.',
    'syncsubtopic': 'Choose how to keep your data', 'synctopic': 'Sync your data',
    'tabtosee': 'Tap to see',
    'termsandcondition_agree': 'Accept the terms to continue:',
    'timed_ques': 'Timed questions', 'total_ques': 'Total questions',
    'titlename': 'RSV Bible',
    'try_to_login_deleted_account': 'This account was deleted',
    'validupto': 'Valid until',
    'verification_dec': 'Enter the code we sent to your email',
    'verse_end': 'End of verse',
    'verse_report': 'Report verse',
    'versecompare': 'Compare verses',
    'video_show': 'Videos',
    'we_value_you_privacy': 'We value your privacy',
    'what_is_ref': 'What is this reference?',
    'you_have_subscribed_life_subscription': 'You have a lifetime subscription',
    'you_have_subscribed_life_time_subscription': 'You have a lifetime subscription',
    'you_have_subscribed_one_year_subscription': 'You have a one-year subscription',
    'you_have_subscribed_three_month_subscription': 'You have a three-month subscription',
    'an_app_streak': 'App streak', 'a_refresh_streak': 'Refresh streak', 'your_app_streak': 'Your app streak',
    'diveinto': 'Dive into',
    'tabrow_oldtestament': 'Old Testament', 'tabrow_newtestament': 'New Testament',
    'viewall': 'View all', 'label_miracle_prayers_menu': 'Miracle prayers', 'label_may_be_later': 'Maybe later',
    'verseedit_not_avilable': 'Verse editing is not available', 'notification_day': 'Day', 'ok': 'OK',
    'no_fav_avilable': 'No favourites yet', 'no_completed_plan_is_here': 'No completed plan yet',
    'listen_the_bible_with_good_quality_audio': 'Listen to the Bible in good quality audio',
    'listen_the_bible_with_good_quality_audio_quran': 'Listen to the Quran in good quality audio',
    'weekday_label_official': 'Weekday', 'weekend_label_official': 'Weekend',
    'onboard_heading_1': 'Read the Bible', 'onboard_desc_1': 'Read the Bible offline, anytime',
    'onboard_heading_2': 'Listen to the Bible', 'onboard_desc_2': 'Listen to every chapter read aloud',
    'onboard_heading_3': 'Share verses', 'onboard_desc_3': 'Share verses as text or images',
    'send_feed_back': 'Send feedback', 'Recend_Search': 'Recent searches', 'search_quran': 'Search the Quran',
    'password_not_matching': 'Passwords do not match', 'playList': 'Playlist', 'top_pinned': 'Pinned',
    'top_recent': 'Recent', 'your_read': 'Your reading', 'get_this_ad_free_bible_to_enjoy': 'Get this ad-free Bible',
    'get_this_ad_free_bible_to_enjoy_quran': 'Get this ad-free Quran',
    'helpus': 'Help us',
}

# words of the names as a user reads them: run-together names split, misspellings mended, names capitalised
NAME_WORDS = {
    'aboutus': 'about us', 'accountinfo': 'account info', 'activeplans': 'active plans',
    'activityinfo': 'activity info', 'alarmclock': 'alarm clock', 'audiobible': 'audio Bible',
    'autoscroll': 'auto scroll', 'avilable': 'available', 'changebook': 'change book',
    'completedplans': 'completed plans', 'confirmpassword': 'confirm password', 'createaccount': 'create account',
    'custmized': 'customized', 'currently': 'currently', 'dailyverse': 'daily verse', 'darkmode': 'dark mode',
    'dualapps': 'dual apps', 'endplan': 'end plan', 'festivalcalendar': 'festival calendar',
    'fontspacing': 'font spacing', 'homeandlock': 'home and lock screen', 'homescreen': 'home screen',
    'inappropriatecontent': 'inappropriate content', 'invaild': 'invalid', 'invalidusername': 'invalid username',
    'lineheight': 'line height', 'lockscreen': 'lock screen', 'loggedin': 'logged in', 'logout': 'log out',
    'mylibrary': 'my library', 'newpassword': 'new password', 'newplans': 'new plans',
    'newtestament': 'New Testament', 'newtestment': 'New Testament', 'oldtestament': 'Old Testament',
    'oldtestment': 'Old Testament', 'testament': 'Testament', 'notesaved': 'note saved',
    'notesupdated': 'notes updated', 'nobookmarksaved': 'no bookmark saved', 'nodatafound': 'no data found',
    'noplanstaskavailable': 'no plan tasks available', 'nosongsavilable': 'no songs available',
    'moreapp': 'more apps', 'morethanthree': 'more than three', 'permisstion': 'permission',
    'planbycategories': 'plans by category', 'plansbycategories': 'plans by category',
    'plansforyou': 'plans for you', 'playling': 'playing', 'pleaseentertext': 'please enter text',
    'readingplans': 'reading plans', 'readmore': 'read more', 'recend': 'recent', 'recived': 'received',
    'restartplan': 'restart plan', 'sendcode': 'send code', 'setalarmtone': 'set alarm tone',
    'shareapp': 'share app', 'signup': 'sign up', 'snozze': 'snooze', 'startplan': 'start plan',
    'startreading': 'start reading', 'storys': 'stories', 'textquotes': 'text quotes', 'textto': 'text to',
    'tittle': 'title', 'worng': 'wrong', 'chhurch': 'church', 'textfield': 'text field',
    'loadfailed': 'load failed', 'donot': 'do not', 'dont': "don't", 'lets': "let's", 'mac': 'max',
    'cnfrm': 'confirm', 'ques': 'questions', 'hight': 'high', 'commentry': 'commentary', 'feedbace': 'feedback',
    'forgetten': 'forgotten', 'faq': 'FAQ', 'faqs': 'FAQs', 'fm': 'FM', 'otp': 'code', 'db': 'database',
    'bible': 'Bible', 'quran': 'Quran', 'facebook': 'Facebook', 'google': 'Google', 'twitter': 'Twitter',
    'tnpsc': 'TNPSC', 'newline': 'new line', 'fri': 'Fri', 'rememberance': 'remembrance',
}
PREFIX_WORDS = ('label', 'lable', 'dialog')       # words that only repeat a name's prefix


def text_of(name):
    if name in SPECIAL_STRINGS:
        return SPECIAL_STRINGS[name]
    if name in STRING_WORDS:
        return STRING_WORDS[name]
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').lower().split()
    if name in KEEP_AS_NAME:
        s = ' '.join(words)
        return s[0].upper() + s[1:]
    if len(words) > 1 and words[0] in PREFIX_WORDS:
        words = words[1:]
    if len(words) > 1 and words[-1] == 'quran':  # the Quran app's text of the same control
        words = ['quran' if w == 'bible' else w for w in words[:-1]]
    s = ' '.join(NAME_WORDS.get(w, w) for w in words).strip() or name
    return s[0].upper() + s[1:]


def res_escape(s):
    s = escape(s)
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"').replace('\n', '\\n')
    if s[:1] in ('@', '?'):
        s = '\\' + s
    return s


# ---------------------------------------------------------------- colours
COLORS = {
    'black': 'FF000000', 'white': 'FFFFFFFF',
    'purple_200': 'FFBB86FC', 'purple_500': 'FF6200EE', 'purple_700': 'FF3700B3',
    'teal_200': 'FF03DAC5', 'teal_700': 'FF018786',
    'ColorPrimary': 'FF3F51B5', 'ColorAccent': 'FFFF4081', 'Divider': 'FFBDBDBD',
    'button_light': 'FFEEEEEE', 'button_light_text': 'FFF5F5F5',     # shown on dark backgrounds
    'grey_dark': 'FF616161', 'head': 'FF212121', 'titlecolor': 'FF212121',
    'org_background': 'FFEEEEEE',               # text colour in dark mode
    'white_black_to_postreview': 'FF424242',    # text colour in light mode
    'steel_blue': 'FF4682B4', 'theme_Blue': 'FF1565C0',
    'canvasColor': 'FFFFFFFF', 'imagebackgrounf': 'FFF5F5F5', 'ic_launcher_background': 'FFFFFFFF',
    'splashscreenstatusbarcolor': 'FFFFFFFF', 'topbar': 'FFFFFFFF', 'reset': 'FF9E9E9E', 'purp': 'FF6A1B9A',
    'theme': 'FF3F51B5',
}
THEME_SERIES = ['FF3F51B5', 'FF009688', 'FFE91E63', 'FF795548', 'FF673AB7', 'FF2196F3', 'FF4CAF50', 'FFFF9800',
                'FF9C27B0', 'FF00BCD4', 'FFF44336', 'FF607D8B', 'FF8BC34A', 'FFFFC107', 'FF3949AB', 'FF00897B']


def color_of(name):
    if name in COLORS:
        return COLORS[name]
    m = re.match(r'(theme|color_)(\d+)$', name)
    if m:
        return THEME_SERIES[int(m.group(2)) % len(THEME_SERIES)]
    h = int(hashlib.md5(name.encode()).hexdigest(), 16)
    return THEME_SERIES[h % len(THEME_SERIES)]


# ---------------------------------------------------------------- fonts
DEJAVU = '/usr/share/fonts/truetype/dejavu/'
FONTS = {
    'regular': 'DejaVuSans.ttf', 'normal': 'DejaVuSans.ttf', 'opensans': 'DejaVuSans.ttf',
    'gillsansmedium': 'DejaVuSans.ttf', 'flamasemicondensed': 'DejaVuSans.ttf',
    'bold': 'DejaVuSans-Bold.ttf', 'semibold': 'DejaVuSans-Bold.ttf', 'tt_commons_pro_demibold': 'DejaVuSans-Bold.ttf',
    'roman': 'DejaVuSerif.ttf', 'playfairdisplayregular': 'DejaVuSerif.ttf',
    'americantypewriterregular': 'DejaVuSansMono.ttf',
}


# ---------------------------------------------------------------- assets
# chapters in each of the 66 books (book numbers 1..66): the shape of view/Verseoftheday.kt's titles
CHAPTERS = [50, 40, 27, 36, 34, 24, 21, 4, 31, 24, 22, 25, 29, 36, 10, 13, 10, 42, 150, 31, 12, 8, 66, 52, 5, 48, 12,
            14, 3, 9, 1, 4, 7, 3, 3, 3, 2, 14, 4, 28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6, 4, 3, 1, 13, 5,
            5, 3, 5, 1, 1, 1, 22]


def assets():
    import json
    base = os.path.join(ROOT, 'src/main/assets')
    # JSON/ChapterTitle.json: GroupModel(Book_Num, Chapter_No, Verse_No "first@@last", Title), one-based numbers
    titles = [{'Book_Num': b, 'Chapter_No': c, 'Verse_No': '1@@5', 'Title': 'Book %d, chapter %d' % (b, c)}
              for b, n in enumerate(CHAPTERS, 1) for c in range(1, n + 1)]
    write(os.path.join(base, 'JSON/ChapterTitle.json'), json.dumps(titles, indent=1) + '\n')
    # jsonFile/miracle_prayers.json: {"mprayer": [{"Sl.No", "Contents", "Description"}]} (Utils/ReadjsonKt.kt)
    prayers = {'mprayer': [{'Sl.No': i, 'Contents': 'Prayer %d' % i,
                            'Description': 'Text of prayer %d.' % i} for i in range(1, 11)]}
    write(os.path.join(base, 'jsonFile/miracle_prayers.json'), json.dumps(prayers, indent=1) + '\n')


def main():
    R = rjava()
    U = used()
    names = {t: sorted(set(R.get(t, {})) | U.get(t, set())) for t in ('drawable', 'string', 'color', 'font', 'raw')}
    # the drawable looked up by name in view/aboutus.kt ("playstoreicon" + APPTHEME + APPTYPE; branch for
    # APPTHEME 4 or 5, APPTYPE 1 of view/utils.4.kt)
    names['drawable'] = sorted(set(names['drawable']) | {'playstoreicon41', 'playstoreicon51'})

    # public.xml: R.java's ids stay
    pub = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Generated once by tools/resources_make.py from the first commit\'s R.java: aapt keeps these ids. -->',
           '<resources>']
    for t in sorted(R):
        for n, i in sorted(R[t].items(), key=lambda x: x[1]):
            xn = n.replace('_', '.') if t == 'style' else n
            pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, xn, i & 0xffffffff))
    pub.append('</resources>')
    write(os.path.join(RES, 'values/public.xml'), '\n'.join(pub) + '\n')

    # strings.xml keeps its names in their order (other branches add strings to it by hand); new names follow
    path = os.path.join(RES, 'values/strings.xml')
    have = re.findall(r'<string name="([^"]+)"', open(path).read()) if os.path.exists(path) else []
    s = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in have + [n for n in names['string'] if n not in have]:
        s.append('    <string name="%s">%s</string>' % (n, res_escape(text_of(n))))
    s.append('</resources>')
    write(os.path.join(RES, 'values/strings.xml'), '\n'.join(s) + '\n')

    c = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in names['color']:
        c.append('    <color name="%s">#%s</color>' % (n, color_of(n)))
    c.append('</resources>')
    write(os.path.join(RES, 'values/colors.xml'), '\n'.join(c) + '\n')

    for n in names['drawable']:
        col, shape, size = drawable_look(n)
        if n in VECTOR_SHAPES:                  # a vector: the PNGs of its name would win over it
            for d in ('drawable', 'drawable-xxhdpi'):
                if os.path.exists(os.path.join(RES, d, n + '.png')):
                    os.remove(os.path.join(RES, d, n + '.png'))
            write(os.path.join(RES, 'drawable', n + '.xml'), vector_xml(col, VECTOR_SHAPES[n]))
        elif shape == 'circle':                   # an icon: its word cut out of the disc, drawn at 24 dp
            old = os.path.join(RES, 'drawable', n + '.png')
            if os.path.exists(old):
                os.remove(old)
            icon_png(os.path.join(RES, 'drawable-xxhdpi', n + '.png'), ICON_PX, hexrgb(col), icon_word(n))
        else:
            png(os.path.join(RES, 'drawable', n + '.png'), size, size, hexrgb(col), shape)
    for dens, size in (('mdpi', 48), ('hdpi', 72), ('xhdpi', 96)):
        for n in R.get('mipmap', {}):
            png(os.path.join(RES, 'mipmap-' + dens, n + '.png'), size, size, hexrgb('3F51B5'),
                'circle' if n.endswith('round') else 'rect')

    for n in names['font']:
        dst = os.path.join(RES, 'font', n + '.ttf')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(DEJAVU + FONTS.get(n, 'DejaVuSans.ttf'), dst)

    raw = os.path.join(RES, 'raw')
    os.makedirs(raw, exist_ok=True)
    tones = {'notificationsound': (880, 0.4), 'click2': (1500, 0.05), 'correct': (1047, 0.25),
             'wrong': (220, 0.3), 'timer_out': (440, 0.5)}
    for n in names['raw']:
        if any(f.startswith(n + '.') for f in os.listdir(raw)):
            continue                            # made once; sox dithers differently on each run
        if n == 'splashvideo':
            subprocess.run(['ffmpeg', '-y', '-loglevel', 'error', '-f', 'lavfi', '-i', 'color=c=0x3F51B5:s=64x64:d=1:r=10',
                            '-c:v', 'mpeg4', '-pix_fmt', 'yuv420p', '-movflags', '+faststart',
                            os.path.join(raw, n + '.mp4')], check=True)
        else:
            f, d = tones.get(n, (660, 0.2))
            subprocess.run(['sox', '-n', '-r', '16000', '-c', '1', '-b', '16', os.path.join(raw, n + '.wav'),
                            'synth', str(d), 'sine', str(f), 'fade', '0.01', str(d), '0.05'], check=True)
    assets()
    print({t: len(v) for t, v in names.items()})


if __name__ == '__main__':
    main()
