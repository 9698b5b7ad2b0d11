#!/usr/bin/env python3
"""Writes the app's resources once (their output is committed; the build does not run this).

Reads the names the code uses (R.<type>.<name> in src/main/java) and the ids of the first
commit's R.java, and writes under src/main/res:
  values/public.xml   every name of R.java held to its id (aapt keeps these ids)
  values/strings.xml  plain text made from each name
  values/colors.xml, values/themes.xml, xml/*.xml
  drawable/*.png, mipmap-*/ic_launcher*.png   one solid shape each (a tiny PNG made here)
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
    raw = b''.join(rows)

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


# ---------------------------------------------------------------- strings
SPECIAL_STRINGS = {
    'app_name': 'RSV Bible',                      # from the package name com.velrovan.rsvbible
    'share_message': 'Shared from %1$s',         # stringResource(R.string.share_message, value)
    'isarabic': 'false',                          # compared with "true" to set right-to-left text
    'img_': 'img_',                               # file name prefix of saved images
    'customer_support_screen_Key': 'customer_support_screen_Key',   # route argument, compared as a key
    'Loading_': 'Loading...',
    'nativerow': '10',                            # toInt(): a native ad slot before every nativerow-th image
}


def text_of(name):
    if name in SPECIAL_STRINGS:
        return SPECIAL_STRINGS[name]
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').split()
    s = ' '.join(words).strip() or name
    return s[0].upper() + s[1:].lower() if s else s


def res_escape(s):
    s = escape(s)
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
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

    s = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in names['string']:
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
