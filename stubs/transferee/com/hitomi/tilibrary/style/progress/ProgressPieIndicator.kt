// Stand-in for transferee's loading pie (com.hitomi.tilibrary, JitPack only, not served here): the gallery keeps it and draws no pie.
package com.hitomi.tilibrary.style.progress

class ProgressPieIndicator
