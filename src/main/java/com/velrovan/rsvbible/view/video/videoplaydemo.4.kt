package com.velrovan.rsvbible.view.video

import android.widget.Toast
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * Report sheet with fixed reasons plus free text. The callback receives the chosen reason's
 * content string, or the typed text when "others" is chosen. It is never called with "-" or blank
 * text.
 */
@Composable
fun CommonReportCompoent(
    reportOnClick: (String) -> Unit,
    CancelButtonOnClick: () -> Unit,
    boxModifier: Modifier = Modifier,
    mainActivity: MainActivity
) {
    // Free text typed for the "others" reason
    var reportContent by remember { mutableStateOf("") }
    // Currently chosen reason, "-" while nothing is chosen
    var selectedContent by remember { mutableStateOf("-") }

    // Full-screen box swallows clicks behind the report card
    Box(modifier = boxModifier.fillMaxSize().noRippleClickable { }) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Closing resets the selection to "-" and clears the text after notifying the
                    // caller, so the next opening starts with nothing chosen.
                    IconButton(
                        onClick = {
                            CancelButtonOnClick()
                            selectedContent = "-"
                            reportContent = ""
                        },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close"
                        )
                    }
                }
                // Content size animates over 800 ms, so the card grows smoothly when the free-text
                // field appears.
                Column(
                    modifier = Modifier
                        .padding(15.dp)
                        .animateContentSize(animationSpec = tween(800)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        text = stringResource(R.string.Report),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        color = Color.Black,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Reads the stored theme string and parses it into a color. Color.parseColor
                    // throws IllegalArgumentException unless the stored string is a format it
                    // accepts, such as "#RRGGBB".
                    val themeColor = Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp)
                    ) {
                        // A row counts as selected when selectedContent equals its content string,
                        // so each reason needs a distinct content value, or several rows would
                        // show as selected together.
                        ReportDatas(
                            Reports.REPORT1.content,
                            selectedContent == Reports.REPORT1.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT2.content,
                            selectedContent == Reports.REPORT2.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT3.content,
                            selectedContent == Reports.REPORT3.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT4.content,
                            selectedContent == Reports.REPORT4.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.REPORT5.content,
                            selectedContent == Reports.REPORT5.content,
                            { selectedContent = it },
                            themeColor
                        )
                        ReportDatas(
                            Reports.OTHERS.content,
                            selectedContent == Reports.OTHERS.content,
                            {
                                // Choosing "others" again clears any typed text, so the field
                                // always starts empty when it is picked.
                                selectedContent = it
                                reportContent = ""
                            },
                            themeColor
                        )
                        // The free-text field is tied to the "others" selection and writes into
                        // reportContent, which the submit button reads.
                        CustomReport(
                            selectedContent == Reports.OTHERS.content,
                            { reportContent = it },
                            reportContent
                        )
                    }
                    Spacer(modifier = Modifier.padding(0.dp))
                    // Button is highlighted only once a reason can be submitted
                    val buttonColor = {
                        if ((selectedContent != "-" && selectedContent != Reports.OTHERS.content) || reportContent.isNotEmpty()) {
                            themeColor
                        } else {
                            // Light gray marks the state where submitting would only show the
                            // "select a reason" toast.
                            Color.LightGray
                        }
                    }
                    // With "others" selected, the typed text is sent instead of the label. Empty
                    // or whitespace-only text, or no selection ("-"), shows a toast and sends
                    // nothing.
                    Button(
                        onClick = {
                            val content = if (selectedContent == Reports.OTHERS.content) reportContent else selectedContent
                            if (content.isNotBlank() && content != "-") {
                                reportOnClick(content)
                            } else {
                                Toast.makeText(mainActivity, "Please select a reason", Toast.LENGTH_SHORT).show()
                            }
                        },
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor())
                    ) {
                        // The label is white only while the button uses the theme color, keeping
                        // it readable against both the theme color and light gray.
                        Text(
                            text = "Submit",
                            color = if (buttonColor() == themeColor) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }
}
